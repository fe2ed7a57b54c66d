/*
 * Drives an image view's alpha, scale, Lottie progress and image resource, and writes to the view
 * only when a rounded value has changed. applyState keeps each written value in the fields. reset
 * cancels any running animator and snaps the view to alpha 0, scale 1 and progress 0. animateIn
 * also cancels it, then starts a 300 ms decelerating animator from 0 to 1 and passes the view's
 * starting alpha and scale to an AlphaScaleUpdateListener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class ImageAnimator {

    public final AppCompatImageView view;
    public ValueAnimator animator;
    /**
     * These fields hold the last values written to the view. The value -1 means nothing has been
     * written yet, so the first applyState call always sets them.
     */
    public float alpha;
    public float scale;
    public float progress;
    public int imageRes;

    public ImageAnimator(AppCompatImageView view) {
        this.view = view;
        this.alpha = -1;
        this.scale = -1;
        this.progress = -1;
        this.imageRes = -1;
    }

    // Bit 4 of mask drops progress, bit 8 drops imageRes.
    public static void applyState(ImageAnimator $this, float alpha, float scale, Float progress, Integer imageRes, int mask) {
        if ((mask & 4) != 0) {
            progress = null;
        }
        if ((mask & 8) != 0) {
            imageRes = null;
        }
        AppCompatImageView view = $this.view;
        // Rounding to two decimals drops tiny changes. Alpha 0.456 becomes rint(45.6)/100 = 0.46,
        // and a later 0.4601 also gives 0.46, so there is no second write.
        float roundedAlpha = (float) Math.rint(alpha * 100.0f) / 100.0f;
        float roundedScale = (float) Math.rint(scale * 100.0f) / 100.0f;
        if (roundedAlpha != $this.alpha) {
            view.setAlpha(roundedAlpha);
            $this.alpha = roundedAlpha;
        }
        if (roundedScale != $this.scale) {
            view.setScaleX(roundedScale);
            view.setScaleY(roundedScale);
            $this.scale = roundedScale;
        }
        if (progress != null) {
            float roundedProgress = (float) Math.rint(progress.floatValue() * 100.0f) / 100.0f;
            if (roundedProgress != $this.progress) {
                // Progress is cached even when the view is not a LottieAnimationView, so the same
                // value is not tried again.
                if (view instanceof LottieAnimationView) {
                    ((LottieAnimationView) view).setProgress(roundedProgress);
                }
                $this.progress = roundedProgress;
            }
        }
        if (imageRes != null) {
            int roundedImageRes = imageRes.intValue();
            if (roundedImageRes != $this.imageRes) {
                view.setImageResource(roundedImageRes);
                $this.imageRes = roundedImageRes;
            }
        }
    }

    public static final void reset(ImageAnimator $this) {
        ValueAnimator animator = $this.animator;
        if (animator != null) {
            animator.cancel();
        }
        $this.animator = null;
        // The view is already at rest, so nothing is rewritten. The animator has still been
        // cleared above.
        if ($this.alpha == 0.0f && $this.scale == 1.0f && $this.progress == 0.0f) {
            return;
        }
        applyState($this, 0.0f, 1.0f, 0.0f, null, 8);
    }

    public static final void animateIn(ImageAnimator $this) {
        View view = $this.view;
        ValueAnimator animator = $this.animator;
        if (animator != null) {
            animator.cancel();
        }
        float alpha = view.getAlpha();
        float scale = view.getScaleX();
        // At alpha 0 and scale 1 there is nothing to animate, and no new animator is stored.
        if (alpha == 0.0f && scale == 1.0f) {
            return;
        }
        ValueAnimator animator2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator2.setDuration(300L);
        animator2.setInterpolator(new DecelerateInterpolator());
        animator2.addUpdateListener(new AlphaScaleUpdateListener(alpha, scale, $this));
        animator2.start();
        $this.animator = animator2;
    }
}
