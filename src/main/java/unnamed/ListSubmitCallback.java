package unnamed;

import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;

import java.util.List;

/**
 * Runs after a like page's adapter has taken a new list (0 card adapter, 1 list adapter): the
 * page's refresh ends, and an empty list gets the page's empty state on that adapter.
 */
public final class ListSubmitCallback implements Runnable {
    public final List items;
    public final boolean isInit;
    public final LikePageFragment fragment;
    public final byte kind;

    public ListSubmitCallback(List items, boolean isInit, LikePageFragment fragment, byte kind) {
        this.items = items;
        this.isInit = isInit;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.getContentBinding().srlRefresh.finishRefresh();
        if (items.isEmpty()) {
            fragment.showEmptyState(kind == 0 ? fragment.getCardAdapter() : fragment.getListAdapter());
        }
    }
}
