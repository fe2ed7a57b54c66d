/*
 * Immutable copy of a back gesture's touch position, progress, swipe edge and frame time. It can
 * be built from explicit values, from a BackEventSource or from a platform BackEvent, and toString
 * lists every field for logging.
 */
package unnamed;

import android.os.Build;
import android.window.BackEvent;

public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;
    @Override
    public final String toString () {
        StringBuilder sb = new StringBuilder("BackEventCompat(touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        sb.append(this.swipeEdge);
        sb.append(", frameTimeMillis=");
        sb.append(this.frameTimeMillis);
        sb.append(')');
        return sb.toString();
    }
    public BackEventCompat (long frameTimeMillis, int swipeEdge, float touchX, float touchY, float progress) {
        this.frameTimeMillis = frameTimeMillis;
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public BackEventCompat (BackEventSource bes) {
        // Copies the source's fields, reordering them into the primary constructor's argument
        // order.
        this(bes.frameTimeMillis, bes.swipeEdge, bes.touchX, bes.touchY, bes.progress);
    }

    /**
     * Reads the platform event's getters, taking the frame time from getFrameTimeMillis below.
     */
    public BackEventCompat (BackEvent event) {
        this(BackEventCompat.getFrameTimeMillis(event)
        ,event.getSwipeEdge(),event.getTouchX(),event.getTouchY(),
                event.getProgress());
    }

    // the frame time is only available from API 36 on
    private static long getFrameTimeMillis(BackEvent event) {
        // Devices below API 36 get 0, so a frame time of 0 can mean either no data or a real zero.
        long frameTimeMillis = 0L;
        if(Build.VERSION.SDK_INT >= 36) {
            frameTimeMillis = event.getFrameTimeMillis();
        }

        return frameTimeMillis;
    }
}
