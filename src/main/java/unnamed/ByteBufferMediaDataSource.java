/*
 * Serves a MediaDataSource from a ByteBuffer, reporting the buffer's limit as the size and copying
 * requested ranges out of it.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // android.media.MediaDataSource
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long position, byte[] bytes, int offset, int size) {
        // Returning -1 signals end of data for any position at or past the limit.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.position((int) position);
        // Example: with limit 100, position 90 and size 20, 10 bytes are copied and 10 is
        // returned; each read moves the buffer's own position.
        int min = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(bytes, offset, min);
        return min;
    }
}
