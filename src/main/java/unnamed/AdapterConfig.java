package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Item comparison for the app's diffing adapters. Items are EventSource values by default: the
 * same id is the same item, and equals decides whether its content changed.
 */
public abstract class AdapterConfig extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return KotlinIntrinsics.areEqual(((EventSource) oldItem).getId(), ((EventSource) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
