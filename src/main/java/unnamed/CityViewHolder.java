package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityPageGirdBinding;

/** The holder of a city cell of the city picker's grid (CityAdapter); ViewHolderBinder binds through its binding. */
public final class CityViewHolder extends RecyclerView.ViewHolder {
    public final ViewDialogBottomCityPageGirdBinding binding;

    public CityViewHolder(ViewDialogBottomCityPageGirdBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
