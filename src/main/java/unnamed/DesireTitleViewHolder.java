package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.databinding.ActivityDesirePageTitleBinding;

/**
 * The section title row of the desire (wanted gifts) page: the section name and the "task gift
 * required" switch with its settings row (BindingViewTypeDelegate binds it; DialogActionHandler2 4
 * toggles the switch).
 */
public final class DesireTitleViewHolder extends RecyclerView.ViewHolder {
    public final ActivityDesirePageTitleBinding binding;

    public DesireTitleViewHolder(ActivityDesirePageTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
