// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): the kit's zoomable photo view, with the gesture
// listener that the app's PhotoGestureHelper hands its detector: a pinch scales the photo, a drag moves it while zoomed.
package com.netease.yunxin.kit.chatkit.ui.view.media;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;
import unnamed.PhotoGestureHelper;

public class PhotoView extends AppCompatImageView implements GestureDetector.OnGestureListener {
    private static final float MAX_SCALE = 3f;
    private final Matrix photoMatrix = new Matrix();
    private float scale = 1f;
    private PhotoGestureHelper gestures;
    private ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new PhotoGestureHelper(context, this);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                photoMatrix.postScale(next / scale, next / scale, detector.getFocusX(), detector.getFocusY());
                scale = next;
                apply();
                return true;
            }
        });
    }

    private void apply() {
        // Back at scale 1 the photo returns to its place.
        if (scale <= 1f) photoMatrix.reset();
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(photoMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return gestures.gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return performClick();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (scale <= 1f || scaleDetector.isInProgress()) return false;
        photoMatrix.postTranslate(-distanceX, -distanceY);
        apply();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        performLongClick();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
