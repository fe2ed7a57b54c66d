package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftItemBinding;

/** The holder of a gift cell of the gift picker (GiftSelectionAdapter); ViewHolderBinder binds through its binding. */
public final class GiftViewHolder extends RecyclerView.ViewHolder {
    public final ViewDialogBottomGiftItemBinding binding;

    public GiftViewHolder(ViewDialogBottomGiftItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
