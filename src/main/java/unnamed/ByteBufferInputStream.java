/*
 * Adapts a ByteBuffer to the InputStream API, using the buffer's own position as the stream cursor
 * and advancing it as bytes are read or skipped. The buffer is stored as given, so other holders
 * of it see the same position. mark saves that position and reset restores it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream
extends InputStream {
    public final ByteBuffer buffer;
    /**
     * Position saved by mark, or -1 while no mark has been set; reset throws at -1.
     */
    public int markPosition;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.markPosition = -1;
        this.buffer = byteBuffer;
    }

    @Override
    public final int available() {
        return this.buffer.remaining();
    }

    @Override
    public final synchronized void mark(int n) {
        // The read limit is ignored: the buffer keeps all its data, so the mark stays valid
        // however far reading goes.
        this.markPosition = this.buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        ByteBuffer byteBuffer = this.buffer;
        boolean bl = byteBuffer.hasRemaining();
        if (!bl) {
            return -1;
        }
        // Masking with 255 turns a signed byte such as -1 into 255, so data values stay in 0..255
        // and never clash with the end marker -1.
        return byteBuffer.get() & 255;
    }

    @Override
    public final int read(byte[] byArray, int n, int n2) {
        ByteBuffer byteBuffer = this.buffer;
        boolean bl = byteBuffer.hasRemaining();
        if (!bl) {
            return -1;
        }
        // Clamps the request to what is left: asking for 100 bytes with 30 remaining copies and
        // returns 30.
        n2 = Math.min(n2, byteBuffer.remaining());
        byteBuffer.get(byArray, n, n2);
        return n2;
    }

    @Override
    public final synchronized void reset() throws IOException {
        int position = this.markPosition;
        if (position == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer)this.buffer).position(position);
    }

    @Override
    public final long skip(long l) {
        ByteBuffer byteBuffer = this.buffer;
        boolean bl = byteBuffer.hasRemaining();
        if (!bl) {
            return 0L;
        }
        // Skips at most the remaining bytes, so the new position never passes the buffer's limit.
        l = Math.min(l, (long)byteBuffer.remaining());
        ((Buffer)byteBuffer).position((int)((long)byteBuffer.position() + l));
        return l;
    }
}
