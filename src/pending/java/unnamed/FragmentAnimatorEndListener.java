package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentAnimatorEndListener extends AnimatorListenerAdapter {
    public final ViewGroup a;
    public final View b;
    public final boolean c;
    public final androidx.fragment.app.j0 d;
    public final androidx.fragment.app.e e;

    public FragmentAnimatorEndListener(ViewGroup container, View view, boolean isHide, androidx.fragment.app.j0 operation, androidx.fragment.app.e animationInfo) {
        a = container;
        b = view;
        c = isHide;
        d = operation;
        e = animationInfo;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        ViewGroup container = this.a;
        View view = this.b;
        container.endViewTransition(view);
        boolean isHide = this.c;
        androidx.fragment.app.j0 operation = this.d;
        // The view takes the operation's final state only when hiding or when that state is GONE;
        // otherwise it is left unchanged.
        if (isHide || operation.a == wv4.GONE) {
            wv4 finalState = operation.a;
            view.getClass();
            finalState.a(view, container);
        }
        androidx.fragment.app.e animationInfo = this.e;
        // The animation info is reported as complete whether or not the state was applied.
        animationInfo.c.a.c(animationInfo);
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has ended.");
        }
    }
}
