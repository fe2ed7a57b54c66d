/*
 * A listener whose mode, fixed at construction, decides what it does, and only the end callback
 * does real work. In mode 0 the end callback hides a text view that the target holds, and in mode
 * 1 it closes a photo-taking fragment. The other modes do nothing when the animation ends. The
 * cancel, repeat and start callbacks only null-check the animator, and only in mode 0.
 */
package unnamed;

import android.animation.Animator;
import android.widget.TextView;

import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;

public final class AnimatorStateListener implements Animator.AnimatorListener {
    // Selects which action runs when the animation ends.
    public final byte mode;
    /**
     * The target is untyped so that each mode can cast it: a ValueHolder2 wrapping a TextView in
     * mode 0, an OCRContentFragment in mode 1. A mismatched pairing fails with ClassCastException
     * when the animation ends.
     */
    public final Object target;

    public AnimatorStateListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void ignoreCancel(Animator value) {
    }

    private final void ignoreEnd(Animator value) {
    }

    private final void ignoreFinished(Animator value) {
    }

    private final void ignoreRepeat(Animator value) {
    }

    private final void ignoreStart(Animator value) {
    }

    private final void ignoreStarted(Animator value) {
    }

    @Override 
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                // getClass() throws NullPointerException on a null reference, so a null animator
                // fails here in mode 0.
                animator.getClass();
                break;
            default:
                break;
        }
    }

    @Override 
    public final void onAnimationEnd(Animator animator) {
        Object animationTarget = this.target;
        switch (this.mode) {
            case 0:
                animator.getClass();
                TextView textView = (TextView) ((ValueHolder2) animationTarget).value;
                // Color 0 is fully transparent in Android's ARGB ints, so the text disappears
                // while the view keeps its size.
                textView.setTextColor(0);
                return;
            case 1:
                OCRContentFragment fragment = (OCRContentFragment) animationTarget;
                if (fragment.handler != null) {
                    // A null token removes every pending callback and message on the handler, so
                    // nothing posted earlier runs after the fragment closes.
                    fragment.handler.removeCallbacksAndMessages(null);
                }
                fragment.closeTakePhotoFragment();
                return;
            default:
                // AMap's marker animation end (the other modes) waits in AnimatorStateListenerLibrary.
                return;
        }
    }

    @Override 
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                animator.getClass();
                break;
            default:
                break;
        }
    }

    @Override 
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                animator.getClass();
                break;
            default:
                break;
        }
    }
}
