package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.teltezo.aircraft.refresh.SmartRefreshLayout;

/**
 * The refresh layout's animator end listener. Kind 2, RefreshAnimTask's auto-refresh, hands the
 * end to the kernel, which turns the layout to refreshing (animationOnly keeps the refresh
 * listener unnotified); no first-commit line builds another kind.
 */
public final class RefreshAnimatorListener extends AnimatorListenerAdapter {
    public final SmartRefreshLayout layout;
    public final boolean animationOnly;
    public final byte kind;

    public RefreshAnimatorListener(SmartRefreshLayout layout, boolean animationOnly, byte kind) {
        this.layout = layout;
        this.animationOnly = animationOnly;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        layout.getKernel().onAutoRefreshAnimationEnd(animation, animationOnly);
    }
}
