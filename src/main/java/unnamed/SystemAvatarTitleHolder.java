/*
 * A ViewHolder that keeps the inflated ItemSystemAvatarTitleBinding and gives its root view to
 * RecyclerView, so binders can reach child views through binding.
 */
package unnamed;


import androidx.recyclerview.widget.RecyclerView;
import com.teltezo.aircraft.databinding.ItemSystemAvatarTitleBinding;

public final class SystemAvatarTitleHolder extends RecyclerView.ViewHolder {
    public final ItemSystemAvatarTitleBinding binding;

    public SystemAvatarTitleHolder(ItemSystemAvatarTitleBinding itemSystemAvatarTitleBinding) {
        super(itemSystemAvatarTitleBinding.getRoot());
        this.binding = itemSystemAvatarTitleBinding;
    }
}
