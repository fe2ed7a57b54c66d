/*
 * Handles the home screen's bottom navigation bar. Selecting an item looks up its position in the
 * activity's menuIds and moves the content pager there. Only when the page changes does it also
 * record an analytics event for that item. Reselecting the journey item starts a coroutine that
 * flushes swipe events. The order of menuIds must match the pager's pages, since it is the only
 * link between menu items and page indexes.
 */
package unnamed;

import android.view.MenuItem;

import androidx.lifecycle.LifecycleKt;

import com.google.android.material.navigation.NavigationBarView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.databinding.ActivityHomeBinding;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;

import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Home's bottom navigation: a tap switches the pager to the tab's page, tapping the journey tab
 * again asks its list to refresh.
 */
public final class HomeActivityHolder implements NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int currentItem = ((ActivityHomeBinding) activity.getBinding()).vpContent.getCurrentItem();
        List<Integer> menuIds = activity.menuIds;
        // Analytics fire only when the page actually changes.
        if (currentItem != menuIds.indexOf(menuItem.getItemId())) {
            ((ActivityHomeBinding) activity.getBinding()).vpContent.setCurrentItem(menuIds.indexOf(menuItem.getItemId()), false);
            // Item ids without a branch here still switch the page but record no event.
            int itemId = menuItem.getItemId();
            if (itemId == R.id.menu_journey) {
                Analytics.track("bar-journey", MapsKt.emptyMap());
            } else if (itemId == R.id.menu_nearby) {
                Analytics.track("bar-nearby", MapsKt.emptyMap());
            } else if (itemId == R.id.menu_wink) {
                Analytics.track("bar-wink", MapsKt.emptyMap());
            } else if (itemId == R.id.menu_message) {
                Analytics.track("bar-msg", MapsKt.emptyMap());
            } else if (itemId == R.id.menu_profile) {
                Analytics.track("bar-user", MapsKt.emptyMap());
            }
        }
        // Returning true lets the bar show the tapped item as selected, even when its page was
        // already showing.
        return true;
    }

    @Override
    public void onNavigationItemReselected(MenuItem menuItem) {
        // Reselecting any other item does nothing.
        if (menuItem.getItemId() == R.id.menu_journey) {
            // The lambda ignores the scope and passes the continuation on, so the suspending
            // flushSwipeEvents call is the whole coroutine body.
            Function2 task = (scope, continuation) -> BackgroundSyncTask.INSTANCE.flushSwipeEvents((Continuation) continuation);
            // Launched in the activity lifecycle's coroutine scope on the IO dispatcher, with a
            // TaggedExceptionHandler tagged 5 added to the context.
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()),
                    ActivityTracker.plus(Dispatchers.getIO(), new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 5)),
                    CoroutineStart.DEFAULT, task);
        }
    }
}
