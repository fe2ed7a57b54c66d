/*
 * Declares the operations of a video sink: surface and output setup, frame and bitmap queueing,
 * presentation time, effects, listener and lifecycle calls; no behaviour is defined here.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.Surface;

import java.util.List;

public interface VideoSink2 {
    void flush();

    Surface createSurface(int i);

    int getBufferCount(int i);

    boolean isEnded();

    boolean isReady(int i);

    /**
     * prepare and start are the only members declaring TimedException.
     */
    void prepare() throws TimedException;

    void queueInputFrame(int i, int i4, androidx.media3.common.Format bVar, List list, long j);

    boolean queueBitmap(int i, Bitmap bitmap, TokenBucket tokenBuckets);

    void setOutputSurfaces(List list);

    void setOutputWindow(int i);

    void setPresentationTime(long j);

    void release();

    void reset();

    void setListener(CommonAdapters commonAdapters);

    void setVideoEffects(VideoEffects videoEffects);

    void start(int i) throws TimedException;
}
