/*
 * Mutable record of a RecyclerView, a position, an offset, a validity flag and a last known item
 * count.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutAnchorInfo {
    public int position;
    public int offset;
    public boolean valid;
    public int lastKnownCount;
    public RecyclerView recyclerView;
}
