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
        final int action = event.getAction() & 255;
        if (!this.isInProgress) {
            onGestureStart(action, event);
        } else {
            onGestureProgress(action, event);
        }
    }

    public void recordMove(MotionEvent ev) {
        final MotionEvent ev2 = this.downEvent;
        final MotionEvent ev3 = this.prevEvent;
        if (ev3 != null) {
            ev3.recycle();
            this.prevEvent = null;
        }
        this.prevEvent = MotionEvent.obtain(ev);
        this.timeDelta = ev.getEventTime() - ev2.getEventTime();
        this.pressure = ev.getPressure(ev.getActionIndex());
        this.prevPressure = ev2.getPressure(ev2.getActionIndex());
    }

    public abstract void onGestureProgress(int i, MotionEvent motionEvent);

    public abstract void onGestureStart(int i, MotionEvent motionEvent);

    public void reset() {
        final MotionEvent ev = this.downEvent;
        if (ev != null) {
            ev.recycle();
            this.downEvent = null;
        }
        final MotionEvent ev2 = this.prevEvent;
        if (ev2 != null) {
            ev2.recycle();
            this.prevEvent = null;
        }
        this.isInProgress = false;
    }

    public static PointF centroid(MotionEvent motionEvent) {
        float f = 0.0f;
        int pointerCount = motionEvent.getPointerCount();
        float f2 = 0.0f;
        for (int i = 0; i < pointerCount; i++) {
            f2 += motionEvent.getX(i);
            f += motionEvent.getY(i);
        }
        return new PointF(f2 / ((float) pointerCount), f / ((float) pointerCount));
    }

    public GestureDetectorBase(Context context2) {
        this.downCount = 0;
        this.upCount = 0;
        this.moveCount = 0;
        this.cancelCount = 0;
        this.context = context2;
    }
}
