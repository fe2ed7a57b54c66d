/*
 * Tracks how far a SwipeUserView has scrolled and reacts on every onScrolled call. It records a
 * one-time analytics event, hides or shows the floating button depending on whether the list end
 * is reached, hides the swipe-up tip and rebinds the view's event listener to the RecyclerView.
 * The only constructor sets type to 1, so both switches take their default branch. State is shared
 * through the view's swipeOffset and pendingScroll fields and this listener's hasScrolled flag.
 */
package unnamed;

import android.view.View;
import android.view.animation.LinearInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.MapsKt;


import com.teltezo.aircraft.ui.home_tab.swipe.page.SwipeUserView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * type selects the behaviour: 1 serves a SwipeUserView, owner is cast to it. Type 0 (a
 * NearbyUserController told when scrolling stops; that class exists nowhere and nothing builds
 * type 0) waits in SwipeScrollListenerLibrary.
 */
public final class SwipeScrollListener extends RecyclerView.OnScrollListener
{
    public final byte type;
    public final Object owner;
    /**
     * Guards the float button animations: neither the hide branch nor the show branch starts while
     * it is true. The SetFlagRunnable start and end actions are given this listener.
     */
    public boolean hasScrolled;

    public SwipeScrollListener(SwipeUserView swipeView)
    {
        super();
        this.type = 1;
        this.owner = swipeView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        switch (this.type) {
            default:
                super.onScrollStateChanged(recyclerView, newState);
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        switch (this.type) {
            default:
                SwipeUserView swipeView = (SwipeUserView) this.owner;
                // swipeOffset accumulates dy and never drops below zero, so 40 plus a dy of -60
                // gives 0, not -20.
                float offset = swipeView.swipeOffset + dy;
                if (offset < 0.0F) {
                    offset = 0.0F;
                }

                swipeView.swipeOffset = offset;
                // pendingScroll makes the nearby-detail event fire once per view. Going from 40 to
                // 55 sends it, and later scrolls past 50 do not.
                if (!swipeView.pendingScroll && offset > 50.0F) {
                    swipeView.pendingScroll = true;
                    AtomicBoolean initialized = Analytics.initialized;
                    Analytics.track("nearby-detail", MapsKt.emptyMap());
                }

                // The end is reached when the last item is fully visible. With an empty adapter
                // the count minus one is -1, which equals RecyclerView.NO_POSITION, so an empty
                // list also counts as the end.
                if (((LinearLayoutManager) swipeView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == swipeView.getAdapter().getItemCount() - 1) {
                    View floatBtn = swipeView.getFloatBtn();
                    if (floatBtn != null && floatBtn.getVisibility() == View.VISIBLE && !this.hasScrolled) {
                        floatBtn.animate().cancel();
                        this.hasScrolled = false;
                        // Shrinks and fades the visible button to zero over 300 ms, with a
                        // DispatchRunnable3 holding the button as the end action.
                        floatBtn.animate().scaleX(0.0F).scaleY(0.0F).alpha(0.0F).setDuration(300L).withStartAction(new SetFlagRunnable(this, (byte)2)).withEndAction(new DispatchRunnable3(this, floatBtn, (byte)11)).start();
                    }
                } else {
                    View floatBtn = swipeView.getFloatBtn();
                    if (floatBtn != null && floatBtn.getVisibility() != View.VISIBLE && !this.hasScrolled) {
                        floatBtn.animate().cancel();
                        this.hasScrolled = false;
                        // The button is made visible at zero scale and alpha first, so the 300 ms
                        // linear animation grows it from nothing.
                        floatBtn.setVisibility(View.VISIBLE);
                        floatBtn.setScaleX(0.0F);
                        floatBtn.setScaleY(0.0F);
                        floatBtn.setAlpha(0.0F);
                        floatBtn.animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration(300L).setInterpolator(
                                new LinearInterpolator()).withStartAction(new SetFlagRunnable(
                                        this, (byte) 0)).withEndAction(new SetFlagRunnable(this, (byte) 1)).start();
                    }
                }

                View scrollTipView = swipeView.getScrollTipView();
                // Once past 50 px the tip is hidden for good, and "CardSwipeUpTipShown" is stored as true.
                if (scrollTipView != null && scrollTipView.getVisibility() == View.VISIBLE && swipeView.swipeOffset > 50.0F) {
                    scrollTipView.setVisibility(View.GONE);
                    UserManager.Companion companion = UserManager.Companion;
                    UserManager.getInstance().getClass();
                    UserSession.preferences().putBoolean("CardSwipeUpTipShown", true, false);
                    NearByCallback tipListener = swipeView.onEventListener;
                    if (tipListener != null) {
                        tipListener.onEmpty();
                    }
                }

                // Runs on every scroll event, whichever branches above were taken.
                NearByCallback listener = swipeView.onEventListener;
                if (listener != null) {
                    listener.bindRecyclerView(recyclerView);
                }
                return;
        }
    }
}
