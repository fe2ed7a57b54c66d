/*
 * Keeps a loaded frame bitmap and posts itself to a Handler as message 1; clearing the load drops
 * the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class BitmapTarget extends ImageTarget {
    public final long delayMs;

    public final int frameIndex;
    public final Handler handler;


    public Bitmap bitmap;

    public BitmapTarget(Handler handler, int frameIndex, long delayMs) {
        this.handler = handler;
        this.frameIndex = frameIndex;
        this.delayMs = delayMs;
    }

    @Override
    public final void onResourceReady(Object bitmap, ImageTransition transition) {
        this.bitmap = (Bitmap) bitmap;
        Handler handler = this.handler;
        // sendMessageAtTime treats delayMs as an absolute SystemClock.uptimeMillis() time; the
        // receiver gets this target, with bitmap and frameIndex, as the message obj.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.delayMs);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        this.bitmap = null;
    }
}
