/*
 * Base for touch gesture detectors. onTouchEvent masks the action and routes it to onGestureStart
 * until isInProgress is set, then to onGestureProgress. recordMove keeps a copy of the latest
 * event and derives the elapsed time and both pressures against downEvent, so downEvent must
 * already be set before it runs. reset recycles both held events and clears the progress flag.
 * centroid averages the positions of all pointers in an event.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public abstract class GestureDetectorBase {
    public int downCount;
    public final Context context;
    public MotionEvent downEvent;
    public boolean isInProgress;
    public int moveCount;
    public float pressure;
    public float prevPressure;
    public MotionEvent prevEvent;
    public int cancelCount;
    public long timeDelta;
    public int upCount;

    public final void onTouchEvent(int i, int j, MotionEvent event) {
        // Masking with 255 drops the pointer-index bits. For example, a second finger's
        // ACTION_POINTER_DOWN with index 1 (0x0105) arrives as 5.
        final int action = event.getAction() & 255;
        if (!this.isInProgress) {
            onGestureStart(action, event);
        } else {
            onGestureProgress(action, event);
        }
    }

    public void recordMove(MotionEvent ev) {
        final MotionEvent down = this.downEvent;
        final MotionEvent previous = this.prevEvent;
        if (previous != null) {
            previous.recycle();
            this.prevEvent = null;
        }
        // The previous copy is recycled first because MotionEvent.obtain hands out a pooled copy
        // that must be returned. The new copy stays valid after the caller recycles ev.
        this.prevEvent = MotionEvent.obtain(ev);
        // downEvent is read without a null check. For example, a down event at 1000 ms and this
        // event at 1250 ms give timeDelta 250.
        this.timeDelta = ev.getEventTime() - down.getEventTime();
        this.pressure = ev.getPressure(ev.getActionIndex());
        this.prevPressure = down.getPressure(down.getActionIndex());
    }

    public abstract void onGestureProgress(int action, MotionEvent event);

    public abstract void onGestureStart(int action, MotionEvent event);

    public void reset() {
        final MotionEvent down = this.downEvent;
        if (down != null) {
            down.recycle();
            this.downEvent = null;
        }
        final MotionEvent previous = this.prevEvent;
        if (previous != null) {
            previous.recycle();
            this.prevEvent = null;
        }
        this.isInProgress = false;
    }

    public static PointF centroid(MotionEvent motionEvent) {
        float sumY = 0.0f;
        int pointerCount = motionEvent.getPointerCount();
        float sumX = 0.0f;
        for (int i = 0; i < pointerCount; i++) {
            sumX += motionEvent.getX(i);
            sumY += motionEvent.getY(i);
        }
        // Averages every pointer. For example, pointers at (0,0) and (10,20) give the point
        // (5,10).
        return new PointF(sumX / ((float) pointerCount), sumY / ((float) pointerCount));
    }

    public GestureDetectorBase(Context context) {
        this.downCount = 0;
        this.upCount = 0;
        this.moveCount = 0;
        this.cancelCount = 0;
        this.context = context;
    }
}
