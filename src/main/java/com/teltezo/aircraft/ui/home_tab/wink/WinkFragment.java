/*
 * Fragment that shows a tabbed ViewPager2 of like pages with a filter menu icon whose tint and
 * visibility follow the page being shown. Lazy fields build the tab titles, the pager adapter and
 * a TabLayoutMediator on first use. initView wires the pager and tabs. initData adds insets, click
 * and page-change handlers, and initObservers watches the view model's likeFlow. On first resume
 * it launches a load on the view model scope. On later resumes it restores the page from
 * HomeActivity.selectedMenuIndex and refreshes the filter icon.
 */
package com.teltezo.aircraft.ui.home_tab.wink;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.tabs.TabLayoutMediator;
import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.databinding.FragmentWinkBinding;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.profile.like.LikeViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import unnamed.ColorStateUtils;
import unnamed.ErrorHandler;
import unnamed.FilterClickListener;
import unnamed.ItemObserver;
import unnamed.CoroutineTask;
import unnamed.LikePagerAdapter;
import unnamed.LiveDataObserver;
import unnamed.MutableLiveDataCompat;
import unnamed.MultiTypeHandler3;
import unnamed.PageChangeRouter;
import unnamed.TypedFactory;
import unnamed.ViewClickUtils;
import unnamed.ViewModelErrorHandler;
import unnamed.WinkLazyFactory;

public final class WinkFragment extends WaitsAircraftBaseFragment<FragmentWinkBinding, LikeViewModel> {

    /**
     * Titles are built by the factory on the first getValue; initView adds one tab for each entry.
     */
    public final Lazy tabTitles = LazyKt.lazy(new TypedFactory((byte) 15));

    /**
     * Pager adapter shared by initView, which installs it, and updateFilterVisibility, which asks
     * it for the fragment at the current position.
     */
    public final Lazy adapter = LazyKt.lazy(new WinkLazyFactory(this, (byte) 0));

    /**
     * Holds the TabLayoutMediator that initView attaches and onDestroyView detaches; both reach
     * the same lazily created instance through this field.
     */
    public final Lazy loadingHelper = LazyKt.lazy(new WinkLazyFactory(this, (byte) 1));

    /**
     * Picks the filter icon tint: theme primary when true, white otherwise. Only
     * updateFilterVisibility reads it, so a change shows after that method next runs.
     */
    public boolean useThemePrimary;

    @Override
    public final void onFirstResume() {
        BaseViewModel model = (LikeViewModel) getViewModel();
        MutableLiveDataCompat loadState = model.state;
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(model, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        ErrorHandler exceptionHandler = new ErrorHandler(errorHandler, loadState, (byte) 3);
        // The main dispatcher and the error handler are merged into one context, so the launched
        // block runs on the main thread with that handler attached.
        CoroutineContext context = mainDispatcher.plus(exceptionHandler);
        kotlin.jvm.functions.Function2 block = new CoroutineTask((byte) 25, null, model);
        // Runs the load on the view model scope with the error handler attached
        BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    @Override
    public final void initData() {
        ConstraintLayout root = ((FragmentWinkBinding) getContentBinding()).getRoot();
        MultiTypeHandler3 insetsListener = new MultiTypeHandler3((byte) 3);
        // Window insets delivered to the root view go through this listener.
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        AppCompatImageView ivFilterMenu = ((FragmentWinkBinding) getContentBinding()).ivFilterMenu;
        // The filter click handler is registered through the throttling helper with a 300 ms
        // interval.
        ViewClickUtils.setThrottledClick(ivFilterMenu, 300L, new FilterClickListener(this, (byte) 0));
        ((FragmentWinkBinding) getContentBinding()).vpContent.registerOnPageChangeCallback(new PageChangeRouter(this, (byte) 8));
    }

    @Override
    public final void initObservers(LifecycleOwner lifecycleOwner) {
        LiveData likeFlow = ((LikeViewModel) getViewModel()).likeFlow;
        ItemObserver itemObserver = new ItemObserver(likeFlow, this, (byte) 11);
        likeFlow.observe(lifecycleOwner, new LiveDataObserver(itemObserver, (byte) 3));
    }

    @Override
    public final void onResumeAgain() {
        // -1 leaves the pager where it is; any other index jumps straight to that page without
        // smooth scrolling.
        if (HomeActivity.selectedMenuIndex != -1) {
            ((FragmentWinkBinding) getContentBinding()).vpContent.setCurrentItem(HomeActivity.selectedMenuIndex, false);
        }
        // Refreshed on each resume so the icon matches the page now shown.
        updateFilterVisibility();
    }

    /**
     * Sets the icon tint first, then counts the items in the current page's listData to decide
     * visibility. Example: a page with 5 items, or one whose fragment is missing or not added
     * (counted as 0), gets GONE; 6 or more gives VISIBLE.
     */
    public final void updateFilterVisibility() {
        ((FragmentWinkBinding) getContentBinding()).ivFilterMenu.setImageTintList(ColorStateUtils.toColorStateList(requireActivity().getColor(this.useThemePrimary ? R.color.md_theme_primary : R.color.color_white)));
        View it = ((FragmentWinkBinding) getContentBinding()).ivFilterMenu;
        LikePageFragment fragment = ((LikePagerAdapter) this.adapter.getValue()).getFragmentAt(((FragmentWinkBinding) getContentBinding()).vpContent.getCurrentItem());
        int allItemSize;
        // getFragmentAt may return null. That case and a fragment that is not added both count as
        // zero items, which hides the icon.
        if (fragment != null && fragment.isAdded()) {
            List value = (List) ((LikeViewModel) fragment.getViewModel()).listData.getValue();
            // A null list falls back to CollectionsKt.emptyList() before counting.
            allItemSize = (value == null ? CollectionsKt.emptyList() : value).size();
        } else {
            allItemSize = 0;
        }
        // The filter menu is only shown once the current page has at least 6 items
        it.setVisibility(allItemSize < 6 ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void initView() {
        ((FragmentWinkBinding) getContentBinding()).vpContent.setOffscreenPageLimit(2);
        ((FragmentWinkBinding) getContentBinding()).vpContent.setAdapter((LikePagerAdapter) this.adapter.getValue());
        // The adapter is set just above because ViewPager2 ignores setCurrentItem while it has no
        // adapter, so this order lets the restored index take effect.
        if (HomeActivity.selectedMenuIndex != -1) {
            ((FragmentWinkBinding) getContentBinding()).vpContent.setCurrentItem(HomeActivity.selectedMenuIndex, false);
        }
        // One tab is added for each entry in tabTitles, so the tab count equals the title count
        // before the mediator attaches.
        for (String title : (List<String>) this.tabTitles.getValue()) {
            ((FragmentWinkBinding) getContentBinding()).tabLayout.addTab(((FragmentWinkBinding) getContentBinding()).tabLayout.newTab());
        }
        ((TabLayoutMediator) this.loadingHelper.getValue()).attach();
        // Runs after the adapter is set so getFragmentAt can look up the current page. If that
        // page's fragment is not yet added, the icon stays hidden.
        updateFilterVisibility();
    }

    @Override
    public final void onDestroyView() {
        // Detaches the mediator attached in initView so it stops syncing tabs with the pager of
        // the destroyed view.
        super.onDestroyView();
        ((TabLayoutMediator) this.loadingHelper.getValue()).detach();
    }
}
