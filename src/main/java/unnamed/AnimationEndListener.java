package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.teltezo.aircraft.common.views.image.burn.FireEffectView;

/** The end of the fire frames' animator (kind 1): it is forgotten and the finish action runs. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final FireEffectView fire;
    public final Action2 finishAction;
    public final byte kind;

    public AnimationEndListener(FireEffectView fire, Action2 finishAction, byte kind) {
        this.fire = fire;
        this.finishAction = finishAction;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.fire.animator == animation) {
            this.fire.animator = null;
        }
        this.finishAction.invoke();
    }
}
