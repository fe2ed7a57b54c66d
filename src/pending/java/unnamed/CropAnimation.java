/*
 * Animates a crop overlay's window rectangle and bound points, together with an ImageView's image
 * matrix, between two captured states over 300 ms on an accelerate-decelerate curve. The arrays
 * and rects start zeroed and must hold both states before the animation starts. Each frame builds
 * fresh values from them through Interpolation.lerp, pushes those values to the overlay and the
 * image view, and redraws both.
 */
package unnamed;

import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.canhub.cropper.CropOverlayView;

public final class CropAnimation extends Animation implements Animation.AnimationListener {
    public final ImageView imageView;
    public final CropOverlayView cropOverlay;
    public final float[] startPoints;
    public final float[] endPoints;
    public final RectF startRect;
    public final RectF endRect;
    public final float[] startMatrix;
    public final float[] endMatrix;

    public CropAnimation(ImageView imageView, CropOverlayView cropOverlay) {
        this.imageView = imageView;
        this.cropOverlay = cropOverlay;
        this.startPoints = new float[8];
        this.endPoints = new float[8];
        this.startRect = new RectF();
        this.endRect = new RectF();
        this.startMatrix = new float[9];
        this.endMatrix = new float[9];
        setDuration(300L);
        // Keeps the last frame's transformation after the animation ends.
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        // Listens to itself so that onAnimationEnd can clear the animation from the image view.
        setAnimationListener(this);
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        RectF rectF = new RectF();
        rectF.left = Interpolation.lerp(this.endRect.left, this.startRect.left, interpolatedTime, this.startRect.left);
        rectF.top = Interpolation.lerp(this.endRect.top, this.startRect.top, interpolatedTime, this.startRect.top);
        rectF.right = Interpolation.lerp(this.endRect.right, this.startRect.right, interpolatedTime, this.startRect.right);
        rectF.bottom = Interpolation.lerp(this.endRect.bottom, this.startRect.bottom, interpolatedTime, this.startRect.bottom);
        // The eight overlay coordinates are blended one by one in the same way as the rectangle
        // edges.
        float[] fArr = new float[8];
        for (int i = 0; i < 8; i++) {
            fArr[i] = Interpolation.lerp(this.endPoints[i], this.startPoints[i], interpolatedTime, this.startPoints[i]);
        }
        this.cropOverlay.setCropWindowRect(rectF);
        // The overlay receives the blended points together with the image view's current width and
        // height.
        this.cropOverlay.setBounds(fArr, this.imageView.getWidth(), this.imageView.getHeight());
        this.cropOverlay.invalidate();
        float[] fArr2 = new float[9];
        for (int i2 = 0; i2 < 9; i2++) {
            fArr2[i2] = Interpolation.lerp(this.endMatrix[i2], this.startMatrix[i2], interpolatedTime, this.startMatrix[i2]);
        }
        // The nine values are written in place into the matrix object that getImageMatrix returns,
        // and invalidate then redraws the view with it.
        this.imageView.getImageMatrix().setValues(fArr2);
        this.imageView.invalidate();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // Detaching the animation when it ends stops further applyTransformation calls, and the
        // final values stay in the overlay and the matrix.
        this.imageView.clearAnimation();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }
}
