package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

/**
 * Sits on the last content adapter of an AdapterAttachHelper: each row that comes on screen lets
 * the load-more footer check whether it is near enough to the end to load the next page, as
 * BRVAH's QuickAdapterHelper does with its own listener.
 */
public final class AttachStateListener implements BaseQuickAdapter.OnViewAttachStateChangeListener {
    public final AdapterAttachHelper helper;

    public AttachStateListener(AdapterAttachHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        TrailingLoadStateAdapter trailing = helper.loadMoreAdapter;
        RecyclerView.Adapter adapter = holder.getBindingAdapter();
        if (trailing != null && adapter != null) {
            trailing.checkPreload$com_github_CymChad_brvah(adapter.getItemCount(), holder.getBindingAdapterPosition());
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }
}
