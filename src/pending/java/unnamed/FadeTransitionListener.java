/*
 * Listener for a fade that acts as both animator listener and transition callback. While the
 * animation runs, a view with overlapping rendering gets a hardware layer, which is removed at the
 * end. Pausing stores the view's current transition alpha in a view tag, and resuming clears the
 * tag. Ending or cancelling restores full transition alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.R;

public final class FadeTransitionListener extends AnimatorListenerAdapter implements TransitionCallback {
    public boolean layerChanged = false;
    public final View view;

    public FadeTransitionListener(View view2) {
        this.view = view2;
    }

    public final void onTransitionStart(TransitionHost transitionHost) {
    }

    public final void onTransitionCancel(TransitionHost transitionHost) {
    }

    public final void onTransitionPause() {
        float transitionAlpha;
        View view2 = this.view;
        // A visibility of 0 means VISIBLE; invisible or gone views record an alpha of 0.
        if (view2.getVisibility() == 0) {
            transitionAlpha = ViewUtilsHolder.impl.getTransitionAlpha(view2);
        } else {
            transitionAlpha = 0.0f;
        }
        view2.setTag(R.id.transition_pause_alpha, Float.valueOf(transitionAlpha));
    }

    public final void onTransitionSkip(TransitionHost transitionHost) {
    }

    public final void onTransitionResume() {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }

    public final void onTransitionEnd(TransitionHost transitionHost) {
    }

    public final void onAnimationStart(Animator animator) {
        View view2 = this.view;
        // A layer is added only when the view has none. layerChanged records this, so the end
        // handler removes only a layer that this listener added.
        if (view2.hasOverlappingRendering() && view2.getLayerType() == 0) {
            this.layerChanged = true;
            // Type 2 is a hardware layer, kept for the length of the fade.
            view2.setLayerType(2, null);
        }
    }

    public final void onAnimationEnd(Animator animator) {
        // A plain end is treated as not reversed, so full transition alpha is restored.
        onAnimationEnd(animator, false);
    }

    public final void onAnimationCancel(Animator animator) {
        ViewUtilsHolder.impl.setTransitionAlpha(this.view, 1.0f);
    }

    public final void onAnimationEnd(Animator animator, boolean z) {
        boolean z2 = this.layerChanged;
        View view2 = this.view;
        if (z2) {
            view2.setLayerType(0, null);
        }
        // A reversed end (z true) keeps the current transition alpha.
        if (!z) {
            ViewUtilsHolder.impl.setTransitionAlpha(view2, 1.0f);
        }
    }
}
