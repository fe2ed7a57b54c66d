package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment;

/**
 * The kind decides what target and extra must be. 0 is a View with a
 * HideBottomViewOnScrollBehavior, and 1 is a View with a HideViewOnScrollBehavior. 2 is a
 * StageFragment with a text view, and 3 is an AnimatorMap with a TransitionHost. 4 is a View with
 * an AnimationUpdater, and any other kind is a View with an InsetsAnimation. A mismatch fails the
 * cast.
 */
public final class StageAnimatorListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final Object target;
    public final Object extra;

    public StageAnimatorListener(final StageFragment fragment, final AppCompatTextView view) {
        super();
        this.kind = 2;
        this.target = fragment;
        this.extra = view;
    }

    /**
     * The arguments come in the order extra, target, kind.
     */
    public StageAnimatorListener(final Object extra, final Object target, final byte kind) {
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
            case 2: {
                // Throws NullPointerException for a null animator.
                animator.getClass();
                final StageFragment fragment = (StageFragment) target;
                // Only the fragment's current animator resets it. An older, replaced animator
                // ending leaves the newer one's state alone.
                if (fragment.bubbleAnimator == animator) {
                    ((AppCompatTextView) extra).setClipBounds(null);
                    fragment.bubbleAnimator = null;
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
