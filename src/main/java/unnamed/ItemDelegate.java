package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * A delegate responsible for managing view holders and inflating views.
 */
public interface ItemDelegate {

    /**
     * Called to create a ViewHolder for the given parent.
     *
     * @param context context used to create the view
     * @param parent parent view to attach this ViewHolder
     * @return ViewHolder
     */
    androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent);

    /**
     * Called to bind the given item to the ViewHolder.
     *
     * @param holder ViewHolder to bind the item to.
     * @param position Delegate adapter position.
     * @param item Item to bind.
     */
    void bindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position, Object item);

    /**
     * Called to bind the given item to the ViewHolder.
     *
     * @param holder ViewHolder to bind the item to.
     * @param position Delegate adapter position.
     * @param item Item to bind.
     * @param payloads Notify payloads.
     */
    void bindViewHolderWithPayloads(
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder,
            int position,
            Object item,
            List payloads);

    /** Indicate whether the item has a sticky header. */
    default boolean hasStickyHeader() {
        // Delegates report no sticky header unless they override this. Implementations with a
        // header must return true here for it to be taken into account.
        return false;
    }

}
