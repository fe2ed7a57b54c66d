/*
 * Reacts to animation end according to a kind byte; the only constructor shown sets kind 2,
 * binding a StageFragment and its text view. At the end of a kind-2 animation it clears the text
 * view's clip bounds and the fragment's bubbleAnimator, but only while the ending animator is
 * still that fragment's current bubbleAnimator. Start and cancel events, and end events of any
 * other kind, fall through to the adapter's default behaviour.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.ui.home_tab.stage.StageFragment;

/**
 * The kind decides what target and extra must be. 2 is a StageFragment with a text view. The
 * library kinds (material hide-on-scroll 0/1, transition 3, view property animator 4, insets
 * animation default) wait in StageAnimatorListenerLibrary.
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

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final byte kind = this.kind;
        final Object target = this.target;
        final Object extra = this.extra;
        switch (kind) {
            case 2: {
                // Dereferences the animator so a null argument fails here with a
                // NullPointerException.
                animator.getClass();
                final StageFragment fragment = (StageFragment) target;
                // The identity check stops an older, replaced animation from clearing the clip or
                // the newer animator reference when it finishes late.
                if (fragment.bubbleAnimator == animator) {
                    ((AppCompatTextView) extra).setClipBounds(null);
                    fragment.bubbleAnimator = null;
                }
                return;
            }
            default: {
            }
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        final byte kind = this.kind;
        final Object extra = this.extra;
        switch (kind) {
            default: {
                super.onAnimationStart(animator);
            }
        }
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        switch (kind) {
            default: {
                super.onAnimationCancel(animator);
            }
        }
    }
}
