package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.teltezo.aircraft.common.views.image.burn.FireEffectView;

/**
 * The end of the fire frames' animator (kind 1): it is forgotten and the finish action runs, unless
 * it was cancelled (a detach or the next start), after which the page may be gone.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final FireEffectView fire;
    public final Action2 finishAction;
    public final byte kind;
    public boolean cancelled;

    public AnimationEndListener(FireEffectView fire, Action2 finishAction, byte kind) {
        this.fire = fire;
        this.finishAction = finishAction;
        this.kind = kind;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.fire.animator == animation) {
            this.fire.animator = null;
        }
        if (!this.cancelled) {
            this.finishAction.invoke();
        }
    }
}
