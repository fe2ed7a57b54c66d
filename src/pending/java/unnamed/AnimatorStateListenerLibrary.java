package unnamed;

import android.animation.Animator;

/**
 * The library case R8 merged into AnimatorStateListener, lines unchanged: AMap's marker animation
 * end (every mode but 0 and 1; MapMarkerHolder is declared nowhere and no app code builds such a
 * mode). AnimatorStateListener keeps the app modes.
 */
final class AnimatorStateListenerLibrary {
    public final Object target;

    AnimatorStateListenerLibrary(Object obj) {
        this.target = obj;
    }

    public final void onAnimationEnd(Animator animator) {
        Object obj = this.target;
                ((MapMarkerHolder) obj).handleAnimationEnd();
    }
}
