package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftTitleBinding;

/** The holder of a section title row of the gift picker (GiftSelectionAdapter); BindingViewTypeDelegate binds through its binding. */
public final class GiftTitleViewHolder extends RecyclerView.ViewHolder {
    public final ViewDialogBottomGiftTitleBinding binding;

    public GiftTitleViewHolder(ViewDialogBottomGiftTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
