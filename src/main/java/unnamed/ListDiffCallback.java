/*
 * Abstract DiffUtil callback that leaves list sizes and item comparisons to subclasses.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public abstract class ListDiffCallback extends DiffUtil.Callback {
    public abstract int getOldListSize();

    public abstract int getNewListSize();

    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    /**
     * Returning null means there is no partial-change payload, so changed items get a full rebind.
     */
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }
}
