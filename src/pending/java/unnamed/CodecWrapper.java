/*
 * Declares the codec operations that callers drive through one abstraction: start, flush and
 * release, queueing and dequeuing buffers by index, reading formats and buffers, and registering
 * callbacks, config and pending frame lists.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecWrapper {
    void start();
    void flush();
    void release();
    void queueInputBuffer2(int index, int offset, int size, long presentationTimeUs);
    void setParameters(Bundle params);
    ByteBuffer getOutputBuffer2(int index);
    void queueSecureInputBuffer2(int index, CryptoSampleInfo info, long presentationTimeUs, int flags);
    MediaFormat getOutputFormat();
    ByteBuffer getInputBuffer2(int index);
    void setOutputSurface2(Surface surface);
    int dequeueInputBufferIndex();
    int dequeueOutputBuffer2(MediaCodec.BufferInfo info);
    void releaseOutputBuffer2(int index);
    void discardOutputBuffer(int index);
    void setOutputTimestamp(int index, long timeUs);
    void setCodecConfig(ArrayList config);
    void setCallback(CodecCallback callback, Handler h);
    void setPendingFrames(ArrayList list);
    /**
     * By default no item is treated as handled.
     */
    default boolean shouldHandle(TaggedDelegate item){return false;}
    /**
     * Runs the action directly on the caller's thread and lets any AudioTrackInitException
     * propagate unchanged.
     */
    default void runSafely(CodecOperation action) throws AudioTrackInitException {
        action.run();
    }
}
