package unnamed;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * An inbox row child whose tap must not fall through to the row (kind 3, the "accepted"/waiting
 * status text): registering it as the child's click listener takes the tap, and nothing else
 * runs. It holds no page, so it has nothing to open.
 */
public final class IndexedClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final byte kind;

    public IndexedClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
