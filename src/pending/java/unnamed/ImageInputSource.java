/*
 * Defines an image input contract in which all seven methods default to throwing
 * UnsupportedOperationException. An implementation overrides only the operations it supports.
 * Callers reach an exception for the rest, so they need to know which kind of source they hold.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.Surface;

public interface ImageInputSource {
    default boolean hasFrameAt(long j) {
        throw new UnsupportedOperationException();
    }

    default int submitBitmap(Bitmap bitmap, TokenBucket polyRect) {
        throw new UnsupportedOperationException();
    }

    default Surface getInputSurface() {
        throw new UnsupportedOperationException();
    }

    default boolean isReady() {
        throw new UnsupportedOperationException();
    }

    default SampleBuffer getConfig() {
        throw new UnsupportedOperationException();
    }

    default int getBufferCount() {
        throw new UnsupportedOperationException();
    }

    default void flush() {
        throw new UnsupportedOperationException();
    }
}
