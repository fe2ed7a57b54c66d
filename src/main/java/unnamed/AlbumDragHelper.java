package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-sort for album grids. Dragging starts from the item's long click (onItemClick), not
 * from the helper's own long-press detection, and each move is handed to the adapter.
 */
public final class AlbumDragHelper extends ItemTouchHelper {
    // While false no item can be dragged.
    public boolean enabled = true;
    // ItemTouchHelper direction flags an item may be dragged in (UP|DOWN|LEFT|RIGHT: a grid).
    public int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    // When true a long press on an item starts the drag too (the journey card's image grid).
    public boolean longPressDragEnabled;
    public IndexCallback adapter;
    // Runs when a drag has ended, so the owner can save the new order.
    public Action2 callback;
    private RecyclerView recyclerView;

    public AlbumDragHelper() {
        this(new DragCallback());
    }

    private AlbumDragHelper(DragCallback callback) {
        super(callback);
        callback.helper = this;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Starts dragging the item at position, when the helper is attached and enabled.
     */
    public final void onItemClick(int position) {
        if (recyclerView == null || !enabled) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            startDrag(holder);
        }
    }

    private static final class DragCallback extends ItemTouchHelper.Callback {
        AlbumDragHelper helper;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (!helper.enabled) {
                return makeMovementFlags(0, 0);
            }
            // Swiping is off.
            return makeMovementFlags(helper.dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            if (helper.adapter != null) {
                helper.adapter.onRangeChanged(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
            }
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            if (helper.adapter != null) {
                helper.adapter.onSelect(viewHolder.getBindingAdapterPosition());
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return helper.longPressDragEnabled;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (helper.callback != null) {
                helper.callback.invoke();
            }
        }
    }
}
