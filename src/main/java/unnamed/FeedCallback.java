package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedFragment;

/**
 * Reloads the feed from its first page: on a pull-to-refresh, and when the screen opened through
 * the fragment's locationLauncher returns.
 */
public final class FeedCallback implements OnRefreshListener, ActivityResultCallback<ActivityResult> {
    public final FeedFragment fragment;

    public FeedCallback(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        BaseListViewModel.reload((BaseListViewModel) this.fragment.getViewModel());
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Location may have been granted there, which changes what the first page holds.
        BaseListViewModel.reload((BaseListViewModel) this.fragment.getViewModel());
    }
}
