/*
 * Fragment showing a feed list with pull-to-refresh, search, filter, a stage switch and a location
 * permission view. A bottom upgrade button is added through the header adapter. On first resume it
 * either auto-refreshes through the refresh layout, when the view model has paging enabled, or
 * calls reload directly. Later resumes reload from cursor 0 only when the static needsRefresh flag
 * is set. The state and list live fields, a flow collected while started, and UserManager events
 * are all bound to the lifecycle owner passed to initObservers.
 */
package com.teltezo.aircraft.ui.home_tab.stage.feed;

import androidx.appcompat.widget.AppCompatImageView;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.views.text.BottomUpgradeVipBtnAdapter;
import com.teltezo.aircraft.databinding.FragmentFeedBinding;

import unnamed.UserManager;
import unnamed.AdapterAttachHelper;
import unnamed.ChildClickAction;
import unnamed.ClickAction;
import unnamed.ClickHandler3;
import unnamed.CollectFlowHandler;
import unnamed.DispatchFunction2;
import unnamed.FeedCallback;
import unnamed.FeedSetupAction;
import unnamed.LazyValue;
import unnamed.LifecycleHelper;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import unnamed.MediaPickContract;
import unnamed.LiveDataObserver;
import unnamed.SwitchCheckListener;
import unnamed.UserSession;
import unnamed.ViewClickUtils;
import androidx.activity.result.ActivityResultLauncher;

public final class FeedFragment extends WaitsAircraftBaseFragment<FragmentFeedBinding, FeedViewModel> {
    /**
     * Static, so whichever FeedFragment instance resumes next consumes a request set from
     * anywhere; onResume clears the flag before reloading.
     */
    public static boolean needsRefresh;
    public BottomUpgradeVipBtnAdapter upgradeAdapter;
    public final ActivityResultLauncher locationLauncher;
    /**
     * Cast to FeedAdapter where it is used, so the supplier must produce that type or initData
     * fails with ClassCastException.
     */
    public final LazyValue feedAdapter = new LazyValue(new ClickHandler3((byte) 26));
    public final LazyValue headerAdapter = new LazyValue(new FeedSetupAction(this, (byte) 1));
    /**
     * Evaluated once, when the fragment is constructed; nothing here updates it afterwards.
     */
    public boolean isVipUser = UserEntityHelper.isVip(UserSession.currentUser());

    public FeedFragment() {
        // Registered in the constructor so that registration happens before the fragment is
        // created; results go to a FeedCallback bound to this fragment.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult((androidx.activity.result.contract.ActivityResultContract) new MediaPickContract((byte) 6), new FeedCallback(this));
        this.locationLauncher = registerForActivityResult;
    }

    @Override
    public final void onFirstResume() {
        // Paged lists start through the refresh layout's autoRefresh rather than calling reload
        // directly; non-paged lists skip the refresh layout.
        if (((FeedViewModel) getViewModel()).pagingEnabled) {
            ((FragmentFeedBinding) getContentBinding()).srlRefresh.autoRefresh(0, 300, 1.0f, false);
        } else {
            BaseListViewModel.reload((BaseListViewModel) getViewModel());
        }
    }

    @Override
    public final void initData() {
        ((FragmentFeedBinding) getContentBinding()).srlRefresh.setOnRefreshListener(new FeedCallback(this));
        AppCompatImageView appCompatImageView = ((FragmentFeedBinding) getContentBinding()).ivSearch;
        ViewClickUtils.setThrottledClick(appCompatImageView, 300L, new ClickAction(this, (byte) 2));
        AppCompatImageView appCompatImageView2 = ((FragmentFeedBinding) getContentBinding()).ivFilter;
        ViewClickUtils.setThrottledClick(appCompatImageView2, 300L, new ClickAction(this, (byte) 3));
        ((FragmentFeedBinding) getContentBinding()).swShowStage.setOnCheckedChangeListener(new SwitchCheckListener(this, (byte) 1));
        ((FeedAdapter) this.feedAdapter.getValue()).addOnItemChildClickListener(R.id.cl_item, new ChildClickAction((byte) 2));
    }

    @Override
    public final void initObservers(LifecycleOwner lifecycleOwner) {
        MutableLiveData liveDataBase = ((FeedViewModel) getViewModel()).stateData;
        ClickAction clickAction = new ClickAction(this, (byte) 0);
        liveDataBase.observe(lifecycleOwner, new LiveDataObserver(clickAction, (byte) 24));
        MutableLiveData liveDataBase2 = ((FeedViewModel) getViewModel()).listData;
        ClickAction clickAction2 = new ClickAction(this, (byte) 1);
        liveDataBase2.observe(lifecycleOwner, new LiveDataObserver(clickAction2, (byte) 24));
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(new CollectFlowHandler(this, null, (byte) 4));
        UserManager.Companion giftEventBus = UserManager.Companion;
        UserManager.observe(lifecycleOwner, new DispatchFunction2(this, (byte) 10));
    }

    @Override
    public final void initView() {
        ((FragmentFeedBinding) getContentBinding()).toolbar.setNavIconVisible(false);
        AdapterAttachHelper adapterAttachHelper = (AdapterAttachHelper) this.headerAdapter.getValue();
        ClickHandler3 upgradeClick = new ClickHandler3((byte) 24);
        BottomUpgradeVipBtnAdapter bottomUpgradeVipBtnAdapter = new BottomUpgradeVipBtnAdapter(upgradeClick);
        adapterAttachHelper.attachAdapter(bottomUpgradeVipBtnAdapter);
        this.upgradeAdapter = bottomUpgradeVipBtnAdapter;
        ((FragmentFeedBinding) getContentBinding()).locationPermissionView.setOnSecretLocationClick(new ClickHandler3((byte) 25));
        ((FragmentFeedBinding) getContentBinding()).locationPermissionView.setOnBtnClick(new FeedSetupAction(this, (byte) 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the list from the start when a refresh was requested.
        if (needsRefresh) {
            // Clearing the flag first means a second resume does not reload again unless the flag
            // is set anew.
            needsRefresh = false;
            BaseListViewModel feedViewModel = (FeedViewModel) getViewModel();
            // cursor and refreshing are both set on the view model before load is called.
            feedViewModel.cursor = 0L;
            feedViewModel.refreshing = true;
            feedViewModel.load();
        }
    }
}
