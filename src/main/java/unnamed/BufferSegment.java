/*
 * Immutable pairing of a ByteBuffer with a long offset and a long length describing a span of
 * data.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferSegment {
  public final long offset;
  public final ByteBuffer buffer;
  public final long length;

  public BufferSegment(long offset, ByteBuffer buffer, long length) {
    this.buffer = buffer;
    this.offset = offset;
    this.length = length;
  }
}
