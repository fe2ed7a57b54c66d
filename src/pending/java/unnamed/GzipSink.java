/*
 * Compresses written bytes into gzip on top of a buffered sink. The constructor writes the fixed
 * header. write() feeds a running CRC32 and then a raw deflate stream. close() finishes deflating,
 * appends the CRC and input-size trailer, and releases the deflater and the underlying sink.
 * close() must come last, because the trailer is only produced there.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements Sink {
    public boolean closed;
    public final BufferedSinkImpl sink;
    public final Deflater deflater;
    public final DeflateSink deflaterSink;
    public final CRC32 crc;

    public GzipSink(BufferedSink target) {
        this.sink = new BufferedSinkImpl(target);
        // -1 selects the default compression level, and nowrap=true makes the Deflater emit raw
        // deflate with no zlib header or checksum, since this class writes the gzip framing
        // itself.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflateSink(this.sink, this.deflater);
        this.crc = new CRC32();
        // gzip header: magic, deflate method, no flags, no mtime, no extra flags, unknown OS
        Buffer2 header = this.sink.buffer;
        header.writeShort(8075);
        header.writeByte(8);
        header.writeByte(0);
        header.writeInt(0);
        header.writeByte(0);
        header.writeByte(0);
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        source.getClass();
        if (byteCount < (long)0) {
            Errors.throwIllegalArgument(TextHelper.appendLong(byteCount, "byteCount < 0: "));
            return;
        } else if (byteCount == (long)0) {
            return;
        }

        ByteSegment segment = source.head;
        segment.getClass();

        long remaining;
        // The CRC loop only walks the segment chain and reads bytes. It must run before
        // deflaterSink.write, which consumes the same bytes from source.
        for(remaining = byteCount; remaining > (long)0; segment = segment.next) {
            // Each step takes the smaller of what is left and the segment's readable length: 10
            // remaining over a 6-byte segment hashes 6, then 4 from the next segment.
            int toUpdate = (int)Math.min(remaining, (long)(segment.limit - segment.pos));
            this.crc.update(segment.data, segment.pos, toUpdate);
            remaining -= (long)toUpdate;
        }

        this.deflaterSink.write(source, byteCount);
    }

    @Override
    public void flush() {
        this.deflaterSink.flush();
    }

    @Override
    public SinkTimeout timeout() {
        return this.sink.sink.timeout();
    }

    @Override
    public void close() {
        try {
            Deflater deflater = this.deflater;
            BufferedSinkImpl bufferedSink = this.sink;
            Buffer2 buffer = bufferedSink.buffer;
            // A second close() does nothing, because closed is already set.
            if (!this.closed) {
                Throwable error;
                try {
                    DeflateSink deflateSink = this.deflaterSink;
                    deflateSink.deflater.finish();
                    deflateSink.deflate(false);
                    // gzip trailer: CRC32 and input size, little-endian
                    int crcValue = (int) this.crc.getValue();
                    if (bufferedSink.closed) {
                        throw new IllegalStateException("closed");
                    }
                    buffer.writeInt(BytesUtil.reverseBytes(crcValue));
                    bufferedSink.emit();
                    // The int cast keeps only the low 32 bits of the input count, which is what
                    // the 4-byte size field holds.
                    int bytesRead = (int) deflater.getBytesRead();
                    if (bufferedSink.closed) {
                        throw new IllegalStateException("closed");
                    }
                    buffer.writeInt(BytesUtil.reverseBytes(bytesRead));
                    bufferedSink.emit();
                    error = null;
                } catch (Throwable e) {
                    error = e;
                }
                try {
                    deflater.end();
                } catch (Throwable e) {
                    if (error == null) {
                        error = e;
                    }
                }
                try {
                    bufferedSink.close();
                } catch (Throwable e) {
                    if (error == null) {
                        error = e;
                    }
                }
                // closed is set even when an error is about to be rethrown, so a failed close is
                // not retried.
                this.closed = true;
                if (error != null) {
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it, through an unchecked cast to
     * the type parameter.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
