package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityPageHeaderBinding;

/**
 * A section header row of the city picker (CityPageDelegate 0): the binding is kept so the title
 * is reached through it, and the item view is the binding's root.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final ViewDialogBottomCityPageHeaderBinding binding;

    public HeaderViewHolder(ViewDialogBottomCityPageHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
