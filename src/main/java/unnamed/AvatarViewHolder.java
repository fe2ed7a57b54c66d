package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.databinding.ItemSystemAvatarBinding;

/** The holder of an official icon cell of the system avatar list (SystemAvatarActivity); ViewHolderBinder binds through its binding. */
public final class AvatarViewHolder extends RecyclerView.ViewHolder {
    public final ItemSystemAvatarBinding binding;

    public AvatarViewHolder(ItemSystemAvatarBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
