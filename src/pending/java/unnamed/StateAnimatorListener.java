/*
 * Relays animator events from the platform animation framework to the animationCallbacks list of
 * an AnimatorHost. Kind 0 reacts only to starts and kind 1 only to ends; every other case just
 * calls the adapter's default. Each callback receives the host itself, not the Animator. Nothing
 * is relayed when the list is null or the host's ignoreCallbacks flag is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class StateAnimatorListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final AnimatorHost owner;

    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            default: {
                super.onAnimationStart(animator);
                break;
            }
            case 0: {
                super.onAnimationStart(animator);
                final AnimatorHost owner = this.owner;
                final AnimatorHost animatorHost = owner;
                if (animatorHost.animationCallbacks == null) {
                    return;
                }
                if (!animatorHost.ignoreCallbacks) {
                    final ArrayList<AnimationListener> callbacks = animatorHost.animationCallbacks;
                    // The size is read once before the loop, so a listener added during this
                    // dispatch is not called this time.
                    for (int j = callbacks.size(), i = 0; i < j; ++i) {
                        callbacks.get(i).onAnimationStart(owner);
                    }
                    break;
                }
                break;
            }
        }
    }

    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            default: {
                super.onAnimationEnd(animator);
                break;
            }
            case 1: {
                super.onAnimationEnd(animator);
                final AnimatorHost owner = this.owner;
                final AnimatorHost animatorHost = owner;
                // The host is marked complete before the null and ignoreCallbacks checks, so this
                // happens even when no callback is told about the end.
                AnimatorHost.completeAnimation(animatorHost);
                if (animatorHost.animationCallbacks == null) {
                    return;
                }
                if (!animatorHost.ignoreCallbacks) {
                    final ArrayList<AnimationListener> callbacks = animatorHost.animationCallbacks;
                    // Callbacks are told about the end in list order, each receiving the host,
                    // after completion has already run.
                    for (int j = callbacks.size(), i = 0; i < j; ++i) {
                        callbacks.get(i).onAnimationEnd(owner);
                    }
                    break;
                }
                break;
            }
        }
    }

    /**
     * Only kinds 0 and 1 relay events; any other kind makes the listener do nothing beyond the
     * adapter defaults.
     */
    public StateAnimatorListener(final AnimatorHost owner, final byte kind) {
        super();
        this.owner = owner;
        this.kind = kind;
    }
}
