/*
 * When the animation ends, snaps the owner's view back to zero X translation and then calls
 * applyOffset with the stored position, a zero offset and the stored visibility flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final SlideTracker owner;
    public final int position;
    /**
     * Captured at construction and passed unchanged to applyOffset when the animation finishes.
     */
    public final boolean visible;

    public TranslationResetListener(SlideTracker slideTracker, boolean z, int i) {
        this.owner = slideTracker;
        this.visible = z;
        this.position = i;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        SlideTracker slideTracker = this.owner;
        slideTracker.view.setTranslationX(0.0f);
        slideTracker.applyOffset(this.position, 0.0f, this.visible);
    }
}
