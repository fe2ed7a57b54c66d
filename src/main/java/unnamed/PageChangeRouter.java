/*
 * ViewPager2 page-change callback whose behaviour is set by a kind byte and a target object, both
 * fixed at construction. Kind 0, made by the no-argument constructor, holds a list of other
 * callbacks and relays every event to them in list order. The other kinds react to page selection
 * by updating one screen's tab state, title, bottom navigation, analytics or filter; for their
 * scroll events they defer to the base class. Each branch casts the target without checking, so
 * kind and target type must match.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.teltezo.aircraft.databinding.FragmentJourneyBinding;
import com.teltezo.aircraft.ui.features.desire.DesireActivity;
import com.teltezo.aircraft.ui.features.gallery.GalleryActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.journey.JourneyFragment;
import com.teltezo.aircraft.ui.home_tab.journey.add.preview.JourneyAddPreviewActivity;
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment;
import com.teltezo.aircraft.ui.home_tab.wink.WinkFragment;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class PageChangeRouter extends ViewPager2.OnPageChangeCallback {
    /**
     * Chooses the branch in every callback; only kind 0 relays scroll events.
     */
    public final byte kind;
    /**
     * A callback list for kind 0, otherwise the activity or fragment that the kind's branch casts
     * to.
     */
    public final Object target;

    /**
     * Fan-out form: kind 0 with an empty ArrayList of initial capacity 3, so events reach nobody
     * until callbacks are put in the list.
     */
    public PageChangeRouter() {
        super();
        this.kind = (byte) 0;
        this.target = new ArrayList(3);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        byte routeKind = this.kind;
        Object routeTarget = this.target;
        // Kind 0 relays the state to each callback; the other kinds take the default branch.
        switch (routeKind) {
            case 0:
                try {
                    ArrayList callbacks = (ArrayList) routeTarget;
                    int size = callbacks.size();
                    int index = 0;
                    // Size is read once before the loop, so a callback appended during dispatch is
                    // not visited in this round.
                    while (index < size) {
                        Object callback = callbacks.get(index);
                        index++;
                        ((ViewPager2.OnPageChangeCallback) callback).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    // A ConcurrentModificationException thrown while relaying is passed, with this
                    // message as context, to throwIllegalStateWithCause.
                    ModeDispatcher2.throwIllegalStateWithCause("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                    return;
                }
            default:
                // Only kind 0 relays scroll state; every other kind defers to the base
                // implementation.
                super.onPageScrollStateChanged(state);
                return;
        }
    }

    /**
     * Same relay as onPageScrollStateChanged: kind 0 forwards position, offset and pixel offset to
     * each listed callback in order, other kinds defer to the base class.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 0:
                try {
                    ArrayList callbacks = (ArrayList) this.target;
                    int size = callbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object callback = callbacks.get(index);
                        index++;
                        ((ViewPager2.OnPageChangeCallback) callback).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    ModeDispatcher2.throwIllegalStateWithCause("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                    return;
                }
            default:
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
        }
    }

    /**
     * Unlike the scroll callbacks, page selection has a dedicated branch per kind; kinds without a
     * case of their own fall to the default.
     */
    @Override
    public final void onPageSelected(int position) {
        byte routeKind = this.kind;
        Object routeTarget = this.target;
        switch (routeKind) {
            case 0:
                try {
                    ArrayList callbacks = (ArrayList) routeTarget;
                    int size = callbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object callback = callbacks.get(index);
                        index++;
                        ((ViewPager2.OnPageChangeCallback) callback).onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    ModeDispatcher2.throwIllegalStateWithCause("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                    return;
                }
            // Kind 1 tells DesireActivity whether the page at position 1 is showing, passing false
            // for every other position.
            case 1:
                DesireActivity desireActivity = (DesireActivity) routeTarget;
                desireActivity.updateTabState(position == 1);
                return;
            // Kind 3 passes the new position to GalleryActivity so it can update its title.
            case 3:
                GalleryActivity galleryActivity = (GalleryActivity) routeTarget;
                galleryActivity.updateTitle(position);
                return;
            // Kind 4 keeps the bottom navigation in step with the pager; menuIds maps a page
            // position to a menu item id, so it needs an entry for every page.
            case 4:
                HomeActivity homeActivity = (HomeActivity) routeTarget;
                homeActivity.getBinding().bottomNav.setSelectedItemId(((Number) homeActivity.menuIds.get(position)).intValue());
                // Only positions 0 and 1 are stored as LastLeaveTabIndex: swiping to page 1 saves
                // 1, swiping to page 2 saves nothing.
                if (position == 0 || position == 1) {
                    int selectedSp = HomeActivity.selectedMenuIndex;
                    MiscUtils.putIntPreference(UserSession.preferences().prefs, position, "LastLeaveTabIndex");
                }
                // Page 4 also hides the clip tip and page 3 hides the notification bar; other
                // pages only change the selected item.
                if (position == 4) {
                    homeActivity.hideClipTip();
                }
                if (position == 3) {
                    homeActivity.getBinding().notificationBar.hide();
                    return;
                }
                return;
            // Kind 5 passes the position to JourneyAddPreviewActivity so it can update its title.
            case 5:
                JourneyAddPreviewActivity previewActivity = (JourneyAddPreviewActivity) routeTarget;
                int defaultIndex = JourneyAddPreviewActivity.STABILITY;
                previewActivity.updateTitle(position);
                return;
            // Kind 6 logs one analytics event per page with empty parameters: 0 journey-like-tab,
            // 1 journey-wink, 2 journey-recommend, 3 journey-new; positions above 3 log nothing.
            case 6:
                Map analyticsParams = MapsKt.emptyMap();
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position == 3) {
                                Analytics.track("journey-new", analyticsParams);
                                // getTabAt returns null when there is no tab at index 3, and then
                                // no badge is touched.
                                TabLayout.Tab tab = ((FragmentJourneyBinding) ((JourneyFragment) routeTarget).getContentBinding()).tabLayout.getTabAt(3);
                                if (tab != null) {
                                    // The badge is detached when it has an anchor, and the
                                    // reference is dropped either way so it does not come back.
                                    tab.removeBadge();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        Analytics.track("journey-recommend", analyticsParams);
                        return;
                    }
                    Analytics.track("journey-wink", analyticsParams);
                    return;
                }
                Analytics.track("journey-like-tab", analyticsParams);
                return;
            // Kind 7 forwards the position to StageFragment.selectTab.
            case 7:
                StageFragment stageFragment = (StageFragment) routeTarget;
                stageFragment.selectTab(position);
                return;
            // Any other kind takes the target as a WinkFragment and refreshes its filter
            // visibility, whatever the position.
            default:
                ((WinkFragment) routeTarget).updateFilterVisibility();
                return;
        }
    }

    /**
     * General form; the caller must pair each kind with its target type, for example 4 with
     * HomeActivity, or onPageSelected throws ClassCastException.
     */
    public PageChangeRouter(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
