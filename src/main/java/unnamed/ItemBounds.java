/*
 * Groups a RecyclerView view holder with four int edges: left, top, right and bottom.
 */
package unnamed;

public final class ItemBounds {
    public androidx.recyclerview.widget.RecyclerView.ViewHolder recycler;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
