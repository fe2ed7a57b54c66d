package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

/**
 * The library cases R8 merged into StageAnimatorListener, lines unchanged: material's
 * hide-on-scroll behaviours (0, 1), a transition's running-animator bookkeeping (3), a view
 * property animator's listener relay (4) and the window-insets animation end (default).
 * StageAnimatorListener keeps the stage bubble's reveal end (2).
 */
final class StageAnimatorListenerLibrary extends AnimatorListenerAdapter {
    public final byte kind;
    public final Object target;
    public final Object extra;

    /**
     * The arguments come in the order extra, target, kind.
     */
    public StageAnimatorListenerLibrary(final Object extra, final Object target, final byte kind) {
        super();
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final byte kind = this.kind;
        final Object target = this.target;
        final Object extra = this.extra;
        switch (kind) {
            case 0: {
                final View view = (View) target;
                final HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) extra;
                // The behavior has no running animator once this one ends.
                behavior.currentAnimator = null;
                if (behavior.currentState == 1 && view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 1: {
                final View view = (View) target;
                final HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior) extra;
                behavior.currentAnimator = null;
                if (behavior.currentState == 1 && view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 3: {
                ((AnimatorMap) target).remove(animator);
                ((TransitionHost) extra).currentAnimators.remove(animator);
                return;
            }
            case 4: {
                ((AnimationUpdater) extra).onAnimationEnd((View) target);
                return;
            }
            default: {
                final InsetsAnimation insetsAnimation = (InsetsAnimation) extra;
                // The fraction is forced to 1.0 before end is dispatched, so listeners see a
                // finished animation.
                insetsAnimation.impl.setFraction(1.0f);
                InsetsAnimationDispatcher.dispatchOnEnd((View) target, insetsAnimation);
            }
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        final byte kind = this.kind;
        final Object extra = this.extra;
        switch (kind) {
            // Added on start and removed in onAnimationEnd, so the set holds only running
            // animators.
            case 3: {
                ((TransitionHost) extra).currentAnimators.add(animator);
                return;
            }
            case 4: {
                ((AnimationUpdater) extra).onAnimationStart((View) target);
                return;
            }
            default: {
                super.onAnimationStart(animator);
            }
        }
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        switch (kind) {
            case 4: {
                ((AnimationUpdater) extra).onAnimationCancel((View) target);
                return;
            }
            default: {
                super.onAnimationCancel(animator);
            }
        }
    }
}
