package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/** Feeds every touch of a view to its scale detector and then its gesture detector, and keeps it. */
public final class TouchDetectorListener implements View.OnTouchListener {
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public final byte kind;

    public TouchDetectorListener(ScaleGestureDetector scaleDetector, GestureDetector gestureDetector, byte kind) {
        this.scaleDetector = scaleDetector;
        this.gestureDetector = gestureDetector;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.scaleDetector.onTouchEvent(event);
        this.gestureDetector.onTouchEvent(event);
        return true;
    }
}
