package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityPageItemBinding;

/** The holder of a single city row of the city picker (CityAdapter); BindingViewTypeDelegate binds through its binding. */
public final class CityItemViewHolder extends RecyclerView.ViewHolder {
    public final ViewDialogBottomCityPageItemBinding binding;

    public CityItemViewHolder(ViewDialogBottomCityPageItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
