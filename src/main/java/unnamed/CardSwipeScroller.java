/*
 * Drives the card stack's swipe, rewind and cancel animations as a RecyclerView smooth scroller
 * for one swipeDirection value fixed at construction. RecyclerView calls onStart first, which sets
 * the shared positionState.startX and announces a leaving top card. onTargetFound then hands the
 * scroll delta, duration and interpolator to the Action, and onStop reports a rewind or cancel to
 * layoutManager.listener. computeHorizontalOffset and computeVerticalOffset turn a setting's
 * target into a distance scaled by the card size kept in positionState.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.teltezo.aircraft.common.views.stack.CardStackLayoutManager;

/**
 * Picks the scroll animation and listener callbacks from swipeDirection, mostly through
 * ContinuationUtils.ordinal. onSeekTargetStep compares the raw value instead.
 */
public final class CardSwipeScroller extends androidx.recyclerview.widget.RecyclerView.SmoothScroller {
    /**
     * Raw direction value; onSeekTargetStep tests it directly, and the other callbacks switch on
     * ContinuationUtils.ordinal of it.
     */
    public final int swipeDirection;
    public final CardStackLayoutManager layoutManager;
    public CardSwipeScroller(int direction, CardStackLayoutManager manager) {
        super();
        this.swipeDirection = direction;
        this.layoutManager = manager;
    }

    @Override
    public final void onSeekTargetStep(int velocityX, int velocityY, androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.RecyclerView.SmoothScroller.Action action) {
        // Acts only for a raw value of 2: each seek step moves by the negated offsets for
        // rewindSetting's target over 300 ms. The cast throws ClassCastException if rewindSetting
        // holds another interpolator type.
        if (this.swipeDirection == 2) {
            RewindSetting duration = layoutManager.settings.rewindSetting;
            action.update(-this.computeHorizontalOffset(duration), -this.computeVerticalOffset(duration), 300, (DecelerateInterpolator) duration.interpolator);
        }
    }

    @Override
    public final void onStart() {
        CardStackCallback cs = layoutManager.listener;
        SwipeGestureInfo goi = layoutManager.positionState;
        View view = layoutManager.getTopView();

        // Mapped value 0 sets startX to 4 and 2 sets it to 6, and both report the top card as
        // disappearing. Values 1 and 3 set startX to 3 with no callback, and any other value
        // leaves startX unchanged.
        int duration = ContinuationUtils.ordinal(this.swipeDirection);
            if (duration != 0) {
                if (duration == 1) {
                    goi.startX = 3;
                } else if (duration != 2) {
                    if (duration == 3) {
                        goi.startX = 3;
                    }
                } else {
                    goi.startX = 6;
                    // With no top view, only startX changes and no disappearance is reported.
                    if (view != null) {
                        cs.onCardDisappeared(goi.topPosition, view);
                    }
                }
            } else {
                goi.startX = 4;
                if (view != null) {
                    cs.onCardDisappeared(goi.topPosition, view);
                }
            }
    }

    @Override
    public final void onStop() {
        CardStackCallback cs = layoutManager.listener;
            // Mapped value 1 reports a rewind and then reports the restored top card appearing at
            // positionState.topPosition. Value 3 reports a cancel, and every other value reports
            // nothing here.
            int duration = ContinuationUtils.ordinal(this.swipeDirection);
            if (duration != 1) {
                if (duration == 3) {
                    cs.onCardCanceled();
                }
            } else {
                cs.onCardRewound();
                View view = layoutManager.getTopView();
                if (view != null) {
                    cs.onCardAppeared(layoutManager.positionState.topPosition, view);
                }
            }
    }

    @Override
    public final void onTargetFound(View view, androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.RecyclerView.SmoothScroller.Action o1) {
        RewindSetting duration = layoutManager.settings.rewindSetting;
        InterpolatedTarget interpolator = layoutManager.settings.animationTarget;
        int dx = (int)view.getTranslationX();
        int dy = (int)view.getTranslationY();
        // Cases 0 and 2 use animationTarget's index as the duration along with its interpolator;
        // cases 1 and 3 use 300 ms with rewindSetting's interpolator. Translations are truncated
        // to int, so 12.7 becomes 12. For a translation of (30, -12), case 2 scrolls by (-300,
        // 120) and cases 1 and 3 by (30, -12).
        int position = ContinuationUtils.ordinal(this.swipeDirection);
            switch (position) {
                case 0: o1.update(-this.computeHorizontalOffset(interpolator), -this.computeVerticalOffset(interpolator), interpolator.index, interpolator.interpolator); break;
                case 1: o1.update(dx, dy, 300, (DecelerateInterpolator)duration.interpolator);break;
                case 2: o1.update(-dx * 10, -dy * 10, interpolator.index, interpolator.interpolator);break;
                case 3: o1.update(dx, dy, 300, (DecelerateInterpolator) duration.interpolator);
            }
    }

    /**
     * Maps the target's ordinal to two card widths sideways. With viewWidth 400, ordinal 0 gives
     * -800, ordinal 1 gives 800 and any other ordinal gives 0; callers negate the result, so
     * ordinal 0 ends up scrolling by +800.
     */
    public final int computeHorizontalOffset(TargetHolder duration) {
        SwipeGestureInfo goi = layoutManager.positionState;
        switch (duration.getTarget().ordinal()) {
            case 0:
                return -goi.viewWidth * 2;
            case 1:
                return goi.viewWidth * 2;
            default:
                return 0;
        }
    }

    /**
     * Ordinals 0 and 1 give a quarter of viewHeight by integer division, ordinal 2 gives minus
     * twice the height and ordinal 3 twice it. With viewHeight 1000 that is 250, 250, -2000 and
     * 2000; any other ordinal gives 0.
     */
    public final int computeVerticalOffset(TargetHolder duration) {
        SwipeGestureInfo goi = layoutManager.positionState;
        switch (duration.getTarget().ordinal()) {
            case 0:
                return goi.viewHeight / 4;
            case 1:
                return goi.viewHeight / 4;
            case 2:
                return -goi.viewHeight * 2;
            case 3:
                return goi.viewHeight * 2;
            default:
                return 0;
        }
    }
}
