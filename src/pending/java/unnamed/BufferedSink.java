/*
 * Declares a sink that is also a WritableByteChannel and exposes its Buffer2. The write methods
 * return a BufferedSink so calls can be chained, while writeAll returns a long and
 * emitCompleteSegments returns a Buffer2.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer2 buffer();

    BufferedSink emit();

    Buffer2 emitCompleteSegments();

    @Override
    void flush();

    BufferedSink write(byte[] source);

    BufferedSink write(byte[] source, int offset, int byteCount);

    BufferedSink write2(ByteString byteString);

    long writeAll(Source source);

    BufferedSink writeByte(int b);

    BufferedSink writeDecimalLong(long v);

    BufferedSink writeHexadecimalUnsignedLong(long v);

    BufferedSink writeInt(int i);

    BufferedSink writeShort(int s);

    BufferedSink writeUtf8(String string);

    BufferedSink writeUtf8(int beginIndex, int endIndex, String string);

    BufferedSink writeUtf8CodePoint(int codePoint);
}
