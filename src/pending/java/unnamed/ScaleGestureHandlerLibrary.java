package unnamed;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.canhub.cropper.CropOverlayView;

/**
 * The library case R8 merged into ScaleGestureHandler, lines unchanged: canhub cropper's
 * CropOverlayView scale listener (kind 0), resizing the crop window to the pinch span. It drives
 * the overlay's private crop bounds and only the cropper builds it; ScaleGestureHandler keeps the
 * player zoom.
 */
final class ScaleGestureHandlerLibrary extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final View target;

    ScaleGestureHandlerLibrary(View view) {
        this.target = view;
    }

    @Override public final boolean onScale(ScaleGestureDetector detector) {
        detector.getClass();
                CropOverlayView overlayView = (CropOverlayView) this.target;
                CropBounds bounds = overlayView.e0;
                RectF rect = bounds.getRect();
                float centerX = detector.getFocusX();
                float centerY = detector.getFocusY();
                // The window is centred on the focus. For example, focus (200, 300) with span X
                // 100 gives left 150 and right 250.
                float halfHeight = detector.getCurrentSpanY() / 2f;
                float halfWidth = detector.getCurrentSpanX() / 2f;
                float top = centerY - halfHeight;
                float left = centerX - halfWidth;
                float right = centerX + halfWidth;
                float bottom = centerY + halfHeight;
                // Applied only with positive width, non-negative height and the window fully
                // inside the maximum bounds. Otherwise the previous window stays and the gesture
                // continues.
                if (left < right && top <= bottom && left >= 0f && right <= bounds.getMaxWidth() && top >= 0f && bottom <= bounds.getMaxHeight()) {
                    rect.set(left, top, right, bottom);
                    bounds.rect.set(rect);
                    overlayView.invalidate();
                }
                return true;
    }
}
