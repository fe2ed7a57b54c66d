package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.teltezo.aircraft.common.views.stack.CardStackLayoutManager;

/**
 * Picks the scroll animation and listener callbacks from swipeDirection, mostly through
 * ContinuationUtils.ordinal. c() compares the raw value instead.
 */
public final class CardSwipeScroller extends androidx.recyclerview.widget.RecyclerView.SmoothScroller {
    public final int swipeDirection;
    public final CardStackLayoutManager layoutManager;
    public CardSwipeScroller(int direction, CardStackLayoutManager manager) {
        super();
        this.swipeDirection = direction;
        this.layoutManager = manager;
    }

    @Override
    public final void c(int velocityX, int velocityY, androidx.recyclerview.widget.RecyclerView.SmoothScroller.Action action) {
        if (this.swipeDirection == 2) {
            ClipBuilder31 duration = layoutManager.setting.path;
            // The offsets are negated. With viewWidth 400 and direction ordinal 0,
            // computeHorizontalOffset gives -800, so dx is 800.
            action.b(-this.computeHorizontalOffset(duration), -this.computeVerticalOffset(duration), 300, (DecelerateInterpolator) duration.interpolator);
        }
    }

    @Override
    public final void d() {
        CardSwipeListener cs = layoutManager.listener;
        SwipeGestureInfo goi = layoutManager.state;
        View view = layoutManager.getTopView();

        // Each branch records a state code in startX. The animation-started callback fires only
        // for ordinals 0 and 2, and only when a top view exists.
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
                    if (view != null) {
                        cs.onCardAnimationStarted(goi.velocityX, view);
                    }
                }
            } else {
                goi.startX = 4;
                if (view != null) {
                    cs.onCardAnimationStarted(goi.velocityX, view);
                }
            }
    }

    @Override
    public final void e() {
        CardSwipeListener cs = layoutManager.listener;
            int duration = ContinuationUtils.ordinal(this.swipeDirection);
            // Ordinal 1 reports a rewind and the card reappearing. Ordinal 3 reports a cancel.
            // Other ordinals report nothing.
            if (duration != 1) {
                if (duration == 3) {
                    cs.onCancel();
                }
            } else {
                cs.onRewind();
                View view = layoutManager.getTopView();
                if (view != null) {
                    cs.onCardAppeared(layoutManager.state.velocityX, view);
                }
            }
    }

    @Override
    public final void f(View view, androidx.recyclerview.widget.RecyclerView.SmoothScroller.Action o1) {
        ClipBuilder31 duration = layoutManager.setting.path;
        InterpolatedTarget interpolator = layoutManager.setting.target;
        int dx = (int)view.getTranslationX();
        int dy = (int)view.getTranslationY();
        int position = ContinuationUtils.ordinal(this.swipeDirection);
            switch (position) {
                case 0: o1.b(-this.computeHorizontalOffset(interpolator), -this.computeVerticalOffset(interpolator), interpolator.duration, interpolator.interpolator); break;
                // Ordinals 1 and 3 move by the view's current translation over 300 ms.
                case 1: o1.b(dx, dy, 300, (DecelerateInterpolator)duration.interpolator);break;
                // This pushes ten times the current translation the other way. A 30 px translation
                // gives -300.
                case 2: o1.b(-dx * 10, -dy * 10, interpolator.duration, interpolator.interpolator);break;
                case 3: o1.b(dx, dy, 300, (DecelerateInterpolator) duration.interpolator);
            }
    }

    /**
     * Moves off-screen at twice the width for the first two directions. Other directions get no
     * horizontal travel.
     */
    public final int computeHorizontalOffset(DirectionalSetting duration) {
        SwipeGestureInfo goi = layoutManager.state;
        switch (duration.getDirection().ordinal()) {
            case 0:
                return -goi.viewWidth * 2;
            case 1:
                return goi.viewWidth * 2;
            default:
                return 0;
        }
    }

    /**
     * The first two directions drift a quarter of the height, for example 200 px for an 800 px
     * view. The next two leave at twice the height.
     */
    public final int computeVerticalOffset(DirectionalSetting duration) {
        SwipeGestureInfo goi = layoutManager.state;
        switch (duration.getDirection().ordinal()) {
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
