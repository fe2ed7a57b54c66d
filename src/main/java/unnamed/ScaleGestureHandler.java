/*
 * An incremental pinch factor is multiplied into the player view's stored zoom and clamped to its
 * min and max scale. Then the player layer is rescaled and shifted. Because onScale returns true,
 * the detector reports each factor relative to the last handled event, which keeps the product
 * correct.
 */
package unnamed;

import android.view.ScaleGestureDetector;
import android.view.View;

import com.teltezo.aircraft.common.databinding.ViewPlayerViewBinding;
import com.teltezo.aircraft.common.views.video.ZoomPlayerView;
import kotlin.ranges.RangesKt;

/**
 * Kind 0 resizes the crop window to the pinch span (canhub's own listener, moved unchanged to
 * ScaleGestureHandlerLibrary). Any other kind zooms the player layer around the pinch focus.
 */
public final class ScaleGestureHandler extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final byte kind;
    public final View target;

    public ScaleGestureHandler(View view, byte kind) {
        super();
        this.kind = kind;
        this.target = view;
    }

    @Override public final boolean onScale(ScaleGestureDetector detector) {
        detector.getClass();
        switch (this.kind) {
            case 0:
                return true;
            default: {
                float newScaleFactor = detector.getScaleFactor();
                ZoomPlayerView zoomView = (ZoomPlayerView) this.target;
                ViewPlayerViewBinding binding = zoomView.binding;
                float oldScaleFactor = zoomView.zoomScale;
                zoomView.zoomScale = oldScaleFactor * newScaleFactor;
                zoomView.zoomScale = RangesKt.coerceIn(zoomView.zoomScale, zoomView.minScale, zoomView.maxScale);
                // When clamping leaves the zoom unchanged, for example when the view is already at
                // maxScale, neither scale nor translation is touched.
                if (oldScaleFactor != zoomView.zoomScale) {
                    binding.playerLayer.setScaleX(zoomView.zoomScale);
                    binding.playerLayer.setScaleY(zoomView.zoomScale);

                    float focusX = detector.getFocusX();
                    float focusY = detector.getFocusY();
                    float halfWidth = binding.playerLayer.getWidth() / 2f;
                    float halfHeight = binding.playerLayer.getHeight() / 2f;
                    // The shrink factor is 1 minus the ratio of new scale to old. Going from 2 to
                    // 2.2 gives a ratio of 1.1 and a shrink of -0.1. A focus 100 px right of the
                    // layer's pivot then gives adjustX -10, shifting the layer 10 px left.
                    float shrink = 1f - zoomView.zoomScale / oldScaleFactor;
                    // Shift the layer so the focus point stays under the fingers while scaling.
                    float adjustX = (focusX - halfWidth - binding.playerLayer.getTranslationX()) * shrink;
                    float adjustY = (focusY - halfHeight - binding.playerLayer.getTranslationY()) * shrink;
                    binding.playerLayer.setTranslationX(binding.playerLayer.getTranslationX() + adjustX);
                    binding.playerLayer.setTranslationY(binding.playerLayer.getTranslationY() + adjustY);
                    // Clamping runs after the focus shift, so its limits override that shift.
                    zoomView.clampPlayerTranslation();
                }
                return true;
            }
        }
    }
}
