/*
 * RecyclerView scroll listener shared by several screens: the kind byte decides how the untyped
 * target is cast and which branch of each callback runs. For kind 3 the two callbacks cooperate
 * through the fragment's hasLoadedOnce and vestTipPending flags. A drag sets hasLoadedOnce,
 * onScrolled may then set vestTipPending, and the next idle state shows the tip and rechecks
 * visible views. Kind 4 hides a swipe-up tip, kind 1 fades emoji items under a corner area, and
 * kind 0 only tests for the last grid item. Other kinds get the base behavior or nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.teltezo.aircraft.common.views.dialog.city.CityPageFragment;
import com.teltezo.aircraft.common.views.emojis.EmojiListView;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;
import com.teltezo.aircraft.ui.home_tab.profile.card.MyCardActivity;
import kotlin.ranges.RangesKt;

public final class MultiScrollListener extends RecyclerView.OnScrollListener {
    // kind selects the target: 0 city page, 1 emoji list, 2 fast scroller, 3 journey page, 4 card activity
    // (2, recyclerview's FastScroller, waits in MultiScrollListenerLibrary)
    public final byte kind;
    /**
     * Each branch casts this to the type its kind expects, so a mismatched target and kind throw
     * ClassCastException on the first callback.
     */
    public final Object target;

    public MultiScrollListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 3:
                JourneyPageFragment fragment = (JourneyPageFragment) this.target;
                // hasLoadedOnce turns true only on a touch
                // drag, stays as is while settling, and resets on idle. So onScrolled counts only
                // scrolls that began with a drag.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        fragment.hasLoadedOnce = true;
                        return;
                    }
                    return;
                } else if (fragment.vestTipPending) {
                    fragment.showVestCommentTip();
                    fragment.checkVisibleViews();
                    fragment.hasLoadedOnce = false;
                    return;
                } else {
                    fragment.checkVisibleViews();
                    fragment.hasLoadedOnce = false;
                    return;
                }
            case 4:
                MyCardActivity activity = (MyCardActivity) this.target;
                if (!activity.isDestroyed()) {
                    if (!activity.isFinishing()) {
                        View ivScrollUpTip = activity.getBinding().ivScrollUpTip;
                        // The tip is hidden on the first state change
                        // while it shows, and its shown flag is stored at that point.
                        if (ivScrollUpTip.getVisibility() == View.VISIBLE) {
                            View ivScrollUpTip2 = activity.getBinding().ivScrollUpTip;
                            ivScrollUpTip2.setVisibility(View.GONE);
                            UserManager.Companion accountManager = UserManager.Companion;
                            UserManager.getInstance();
                            // Stores true under the CardSwipeUpTipShown key once the tip has been
                            // hidden.
                            UserSession.preferences().putBoolean("CardSwipeUpTipShown", true, false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onScrollStateChanged(recyclerView, newState);
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 0:
                CityPageFragment cityFragment = (CityPageFragment) this.target;
                RecyclerView.LayoutManager layoutManager = cityFragment.getContentBinding().rvContent.getLayoutManager();
                QuickGridLayoutManager quickGridLayoutManager = layoutManager instanceof QuickGridLayoutManager ? (QuickGridLayoutManager) layoutManager : null;
                if (quickGridLayoutManager != null) {
                    int itemCount = quickGridLayoutManager.getItemCount();
                    // This is true when the last visible position is the final item, for example
                    // 20 items with position 19 visible. Both outcomes return without further
                    // work.
                    if (quickGridLayoutManager.findLastVisibleItemPosition() == itemCount - 1) {
                        // CityPageFragment.kt has no end-of-list callback (its onCitySelected takes a city and a
                        // multiple flag), and nothing builds kind 0.
                        return;
                    }
                    return;
                }
                return;
            case 1:
                EmojiListView emojiListView = (EmojiListView) this.target;
                // If the corner area or the RecyclerView has zero size, the method returns early
                // and children keep their current alpha.
                if (emojiListView.getWidthDp() == 0 || emojiListView.getHeightDp() == 0) {
                    return;
                }
                int width = recyclerView.getWidth();
                int height = recyclerView.getHeight();
                if (width == 0 || height == 0) {
                    return;
                }
                int widthDp = emojiListView.getWidthDp();
                Context context = emojiListView.getContext();
                int widthPx = CommonUtils2.roundToInt(DimenUtils.dpToPx(widthDp, context));
                int heightDp = emojiListView.getHeightDp();
                Context heightContext = emojiListView.getContext();
                // The corner rectangle is anchored to the bottom-right. For example, a 300x600 px
                // list with a 50x100 px corner gives left 250, top 500, right 300 and bottom 600.
                Rect corner = new Rect(width - widthPx, height - CommonUtils2.roundToInt(DimenUtils.dpToPx(heightDp, heightContext)), width, height);
                Rect childBounds = new Rect();
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    childBounds.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                    // Only horizontal overlap is tested here; the alpha ramp below handles the
                    // vertical part. Children outside the corner's columns are reset to full alpha
                    // and VISIBLE, which undoes any earlier fade.
                    if (childBounds.right > corner.left && childBounds.left < corner.right) {
                        float childHeight = (float) childBounds.height();
                        // Clamping the height to at least 1 keeps the ratio below from dividing by
                        // zero.
                        if (childHeight < 1.0f) {
                            childHeight = 1.0f;
                        }
                        int childTop = childBounds.top;
                        int boundsTop = corner.top;
                        // Fade children that overlap the bottom-right corner area
                        float alpha = ((float) childTop) < (((float) boundsTop) - childHeight) ? 1.0f : childTop >= boundsTop ? 0.0f : RangesKt.coerceIn(((float) (boundsTop - childTop)) / childHeight, 0.0f, 1.0f);
                        // Alpha is 1 while the child's top is more than one child height above the
                        // corner top, and 0 once the top reaches the corner top. Between those
                        // points it is linear: with corner top 500 and a 100 px child, a top of
                        // 450 gives 50/100 = 0.5.
                        child.setAlpha(alpha);
                        // A fully faded child becomes INVISIBLE, which keeps its layout space.
                        child.setVisibility(((double) alpha) <= 0.0d ? View.INVISIBLE : View.VISIBLE);
                    } else {
                        child.setAlpha(1.0f);
                        child.setVisibility(View.VISIBLE);
                    }
                }
                return;
            case 3:
                JourneyPageFragment journeyFragment = (JourneyPageFragment) this.target;
                // The tip is armed only when it has not been shown before, the scroll began with a
                // drag, the list moves downward (dy > 0), and an item is selected (selectedIndex
                // is not -1).
                if (!UserSession.preferences().prefs.getBoolean("VestCommentTipShown", false) && journeyFragment.hasLoadedOnce && dy > 0 && journeyFragment.selectedIndex != -1) {
                    RecyclerView.LayoutManager travelLayoutManager = journeyFragment.getContentBinding().rvTravel.getLayoutManager();
                    // The layout manager is cast without a check, so rvTravel is expected to use a
                    // LinearLayoutManager. The tip is armed once a fully visible item lies past
                    // the selected one, for example selected 3 and last fully visible 5.
                    if (((LinearLayoutManager) travelLayoutManager).findLastCompletelyVisibleItemPosition() > journeyFragment.selectedIndex) {
                        journeyFragment.vestTipPending = true;
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
