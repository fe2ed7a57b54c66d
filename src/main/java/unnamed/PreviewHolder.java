package unnamed;

import com.teltezo.aircraft.databinding.FragmentInboxBinding;
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment;
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxViewModel;

/**
 * The inbox list's load-more listener (InboxViewInitializer hands it to AppUtils.setupAdapter):
 * the next page loads through the view model, and not while the pull-to-refresh is running, as
 * the friend and blacklist lists do it.
 */
public final class PreviewHolder implements LoadMoreListener {
    public final InboxFragment fragment;

    public PreviewHolder(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        ((InboxViewModel) fragment.getViewModel()).loadMore();
    }

    @Override
    public void loadMoreItems() {
        ((InboxViewModel) fragment.getViewModel()).loadMore();
    }

    @Override
    public boolean canLoadMore() {
        return !((FragmentInboxBinding) fragment.getContentBinding()).srlRefresh.isRefreshing();
    }
}
