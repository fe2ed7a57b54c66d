/*
 * Completes a fragment view's animator transition when the animation ends. The container's view
 * transition is ended first. Then, for a hide or for an operation whose final state is GONE, that
 * state is applied to the view within the container. Finally c.a.c is called with animationInfo,
 * and a verbose log line is written when FragmentManager logging at level 2 is enabled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentAnimatorEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean isHide;
    public final androidx.fragment.app.j0 operation;
    public final androidx.fragment.app.e animationInfo;

    public FragmentAnimatorEndListener(ViewGroup container, View view, boolean isHide, androidx.fragment.app.j0 operation, androidx.fragment.app.e animationInfo) {
        this.container = container;
        this.view = view;
        this.isHide = isHide;
        this.operation = operation;
        this.animationInfo = animationInfo;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        // Releases the view that the container kept drawing during the transition, so a removal
        // applied below takes effect.
        container.endViewTransition(view);
        if (isHide || operation.a == wv4.GONE) {
            wv4 finalState = operation.a;
            view.getClass();
            finalState.a(view, container);
        }
        animationInfo.c.a.c(animationInfo);
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has ended.");
        }
    }
}
