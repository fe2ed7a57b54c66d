/*
 * Hosts the journey pages in a ViewPager2 with a matching TabLayout and chooses which page opens
 * first. The page is HomeViewModel.tabIndex when it is set; otherwise it comes from a one-time
 * "FirstEnterJourney" preference and the current user's pending count. A gender filter LiveData,
 * which starts at "all", is observed once the view exists, and a throttled click on the filter
 * icon is wired up in initData. exposureTracker holds a lazily built TabLayoutMediator. initView
 * attaches it, and onDestroyView detaches it and replaces it, so each new view gets its own
 * mediator. On every resume a conversation-user sync is launched on the process lifecycle scope
 * and unread counts are refreshed.
 */
package com.teltezo.aircraft.ui.home_tab.journey;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.databinding.FragmentJourneyBinding;
import com.teltezo.aircraft.ui.home_tab.HomeViewModel;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import unnamed.BackgroundSyncTask;
import kotlin.jvm.internal.Reflection;
import unnamed.LiveDataObserver;
import unnamed.ConfigObserversKt;
import unnamed.CoroutineLauncher;
import com.google.android.material.tabs.TabLayoutMediator;
import unnamed.UserRepository;
import unnamed.JourneyBadgeFilterCallback;
import unnamed.JourneyPagerAdapter;
import unnamed.JourneyTabFactory;
import unnamed.JourneyTabSelectedListener;
import unnamed.JourneyViewModelSupplier;
import kotlin.jvm.functions.Function2;
import unnamed.LazyValue;
import unnamed.MultiTypeHandler2;
import unnamed.MutableLiveDataCompat;
import unnamed.PageChangeRouter;
import kotlinx.coroutines.CoroutineStart;
import unnamed.TaggedExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.Continuation;
import unnamed.UserManager;
import unnamed.UserSession;
import unnamed.ViewClickUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUpdateCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.core.view.ViewCompat;

public final class JourneyFragment extends WaitsAircraftBaseFragment<FragmentJourneyBinding, BaseViewModel> {
    /**
     * Resolved only on first getValue(); initView reads its tabIndex to choose the opening page.
     */
    public final ViewModelLazy homeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new JourneyViewModelSupplier(this, (byte) 0), new JourneyViewModelSupplier(this, (byte) 2), new JourneyViewModelSupplier(this, (byte) 1));
    /**
     * Four entries; initView adds one tab per entry.
     */
    public final List tabTitles;
    public final LazyValue pagerAdapter;
    /**
     * Starts at "all"; initObservers registers an observer on it against the given lifecycle
     * owner.
     */
    public final MutableLiveDataCompat genderFilter;
    /**
     * Not final because onDestroyView swaps in a fresh LazyValue; initView and onDestroyView cast
     * its value to TabLayoutMediator.
     */
    public LazyValue exposureTracker;

    @Override
    public final void initData() {
        // The insets listener is installed on the root of the content binding, so window insets
        // reach this layout through that handler.
        ConstraintLayout root = ((FragmentJourneyBinding) this.getContentBinding()).getRoot();
        MultiTypeHandler2 insetsHandler = new MultiTypeHandler2((byte) 27);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsHandler);
        AppCompatImageView ivFilterGender = ((FragmentJourneyBinding) this.getContentBinding()).ivFilterGender;
        // Clicks on the gender filter icon are throttled to one per 300 ms.
        ViewClickUtils.setThrottledClick(ivFilterGender, 300L,
                new JourneyBadgeFilterCallback(this, (byte) 1));
        ((FragmentJourneyBinding) this.getContentBinding()).vpContent.registerOnPageChangeCallback(
                new PageChangeRouter(this, (byte) 6));
    }

    @Override
    public final void initObservers(LifecycleOwner owner) {
        // Wraps a view-update callback so each change to genderFilter reaches the fragment only
        // while owner is active.
        LiveDataObserver filterObserver = new LiveDataObserver(new ViewUpdateCallback(this, (byte) 18),
                (byte) 7);
        this.genderFilter.observe(owner, filterObserver);
        ConfigObserversKt.observeConfig(owner,
                new JourneyBadgeFilterCallback(this, (byte) 0), null);
    }

    /**
     * Returns the attached child fragments that are JourneyPageFragment instances, in the fragment
     * manager's order. The result is an empty list when no page fragment has been created yet.
     */
    public final ArrayList<JourneyPageFragment> getPageFragments() {
        List fragments =
                this.getChildFragmentManager().getFragments();
        ArrayList<JourneyPageFragment> pageFragments = new ArrayList<>();
        for (Object fragment : (Iterable) fragments) {
            if (fragment instanceof JourneyPageFragment) {
                pageFragments.add((JourneyPageFragment) fragment);
            }
        }

        return pageFragments;
    }

    /**
     * The offscreen limit is set to the adapter's page count, so every page stays alive once built
     * and none is recreated while swiping.
     */
    @Override
    public final void initView() {
        ((FragmentJourneyBinding) this.getContentBinding())
                .vpContent.setOffscreenPageLimit(
                ((JourneyPagerAdapter) this.pagerAdapter.getValue())
                        .pages.size());
        ((FragmentJourneyBinding) this.getContentBinding()).vpContent.setAdapter(
                (JourneyPagerAdapter) this.pagerAdapter.getValue());
        ViewModelLazy viewModelLazy = this.homeViewModel;
        int tabIndex = ((HomeViewModel) viewModelLazy.getValue()).tabIndex;
        ViewPager2 viewPager;
        // A tabIndex of -1 means no page was requested. Example: on the first visit the flag is
        // still true, so page 2 opens. On later visits page 3 opens if the pending count is above
        // 0 (say 5), and page 2 opens otherwise.
        if (tabIndex != -1) {
            viewPager = ((FragmentJourneyBinding) this.getContentBinding()).vpContent;
            viewPager.setCurrentItem(((HomeViewModel) viewModelLazy.getValue()).tabIndex, false);
        } else {
            int count = UserSession.currentUser().getPendingCount();
            if (UserSession.preferences().prefs.getBoolean("FirstEnterJourney", true)) {
                // The flag is cleared before the page is chosen, so only the very first entry
                // takes this branch even if later setup fails.
                UserSession.preferences().putBoolean("FirstEnterJourney", false, false);
                viewPager = ((FragmentJourneyBinding) this.getContentBinding()).vpContent;
                viewPager.setCurrentItem(2, false);
            } else if (count > 0) {
                viewPager = ((FragmentJourneyBinding) this.getContentBinding()).vpContent;
                viewPager.setCurrentItem(3, false);
            } else {
                viewPager = ((FragmentJourneyBinding) this.getContentBinding()).vpContent;
                viewPager.setCurrentItem(2, false);
            }
        }

        // One empty tab is added per title (four in all), then the selection listener is added.
        // The mediator is attached last, after the adapter is set, because TabLayoutMediator reads
        // the pager's adapter when it attaches.
        for (String title : (List<String>) this.tabTitles) {
            ((FragmentJourneyBinding) this.getContentBinding()).tabLayout.addTab(
                    ((FragmentJourneyBinding) this.getContentBinding()).tabLayout.newTab());
        }

        ((FragmentJourneyBinding) this.getContentBinding()).tabLayout.addOnTabSelectedListener(
                new JourneyTabSelectedListener(this, (byte) 0));
        ((TabLayoutMediator) this.exposureTracker.getValue()).attach();
    }

    @Override
    public final void onDestroyView() {
        // The mediator holds the old TabLayout and ViewPager2, so it is detached and its LazyValue
        // replaced; the next initView then builds a mediator for the new views instead of reusing
        // the stale one.
        super.onDestroyView();
        ((TabLayoutMediator) this.exposureTracker.getValue()).detach();
        this.exposureTracker = new LazyValue(
                new JourneyTabFactory(this, (byte) 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        UserRepository imManager = UserRepository.INSTANCE;
        // The process lifecycle scope is used so the sync can keep running after this fragment
        // pauses or its view is destroyed.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get());
        BackgroundSyncTask syncTask = BackgroundSyncTask.INSTANCE;
        // Failures of the sync go to this tagged exception handler instead of the launching scope.
        TaggedExceptionHandler syncContext = new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 9);
        Function2 block = (scope2, continuation) -> syncTask.syncConversationUsers((Continuation) continuation);
        CoroutineLauncher.launch(scope, syncContext, CoroutineStart.DEFAULT, block);
        ConfigObserversKt.getConfigManager().refreshUnread();
        UserManager userManager = UserManager.getInstance();
        // Tied to the view lifecycle owner, so this refresh is scoped to the current view rather
        // than to the fragment.
        UserManager.refresh(this.getViewLifecycleOwner(), 14);
    }

    /**
     * The pager adapter and the mediator are both lazy, so neither is built before the view
     * binding exists.
     */
    public JourneyFragment() {
        super();
        this.tabTitles = CollectionsKt.listOf("赞过", "wink", "推荐", "实时");
        this.pagerAdapter = new LazyValue(new JourneyTabFactory(this, (byte) 0));
        this.genderFilter = new MutableLiveDataCompat("all");
        this.exposureTracker = new LazyValue(
                new JourneyTabFactory(this, (byte) 1));
    }
}
