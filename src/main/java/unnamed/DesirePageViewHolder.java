/*
 * RecyclerView holder that keeps a desire page item's view binding and hands its root view to the
 * superclass as itemView.
 */
package unnamed;


import androidx.recyclerview.widget.RecyclerView;
import com.teltezo.aircraft.databinding.ActivityDesirePageItemBinding;

public final class DesirePageViewHolder extends RecyclerView.ViewHolder {
    public final ActivityDesirePageItemBinding binding;

    public DesirePageViewHolder(ActivityDesirePageItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
