package unnamed;

import android.view.View;

/**
 * The library case R8 merged into LongClickHandler, lines unchanged: BaseQuickAdapter's child
 * long-click dispatch (0). No app code builds it; LongClickHandler keeps the other kinds.
 */
final class LongClickHandlerLibrary implements View.OnLongClickListener {
    public final byte kind;
    public final Object first;
    public final Object second;

    public LongClickHandlerLibrary(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (kind) {
            // Case 0 expects a RecyclerView holder and an AlbumListAdapter.
            case 0:
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) first;
                AlbumListAdapter adapter = (AlbumListAdapter) second;
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION: the holder is not bound to an adapter item.
                // Returning false leaves the event unconsumed.
                if (bindingAdapterPosition == -1) {
                    return false;
                }
                return adapter.onItemChildLongClick(v, bindingAdapterPosition);
            default:
                return false;
        }
    }
}
