package unnamed;

import android.animation.ValueAnimator;

import com.teltezo.aircraft.refresh.SmartRefreshLayout;

/**
 * The refresh layout's animator update listener. Kind 1, RefreshAnimTask's auto-refresh, moves
 * the spinner to each animated value while that animator is still the layout's rebound animator;
 * no first-commit line builds another kind.
 */
public final class RefreshUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmartRefreshLayout layout;
    public final byte kind;

    public RefreshUpdateListener(SmartRefreshLayout layout, byte kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (layout.getReboundAnimator() != null && layout.getKernel() != null) {
            layout.getKernel().moveSpinner((Integer) animator.getAnimatedValue(), true);
        }
    }
}
