package unnamed;

/**
 * A segment of a buffer.
 *
 * <p>Each segment in a buffer is a doubly-linked list node referencing the following and
 * preceding segments in the buffer.
 *
 * <p>The underlying byte arrays of segments may be shared between segments. When a segment's byte
 * array is shared its byte data may not be changed. The lone exception is that the owner segment
 * is allowed to append to the segment, writing data at {@code limit} and beyond. There is a single
 * owning segment for each byte array. Positions, limits, prev, and next references are not shared.
 */
public final class ByteSegment {
  /**
   * Capacity of every array made by the no-argument constructor; writeTo also treats it as the
   * upper bound of any sink's data, whatever the sink's array length.
   */
  private static final int SEGMENT_SIZE = 8192;

  /** The bytes held by this segment. */
  public final byte[] data;

  /** The next byte of application data byte to read in this segment. */
  public int pos;
  /**
   * The first byte of available data ready to be written to.
   */
  public int limit;
  /**
   * True if other segments use the {@code data} array, false if this segment owns it.
   */
  public boolean shared;

  /**
   * True if this segment owns the {@code data} array and can append to it, extending {@code limit}.
   */
  public final boolean owner;

  /**
   * Next segment in a circularly-linked list.
   */
  public ByteSegment next;

  /**
   * Previous segment in a circularly-linked list.
   */
  public ByteSegment prev;

  /**
   * Starts empty with pos and limit both 0, as the sole owner of a fresh, unshared array.
   */
  public ByteSegment() {
    this.data = new byte[SEGMENT_SIZE];
    this.owner = true;
    this.shared = false;
  }

  /**
   * The caller must keep 0 <= pos <= limit <= data.length; nothing here checks it.
   */
  public ByteSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }

  /**
   * Removes this segment of a circularly-linked list and returns its successor. Returns null if the
   * list is now empty.
   */
  public final ByteSegment remove() {
    // Must be called on a linked segment, or prev is null and this throws. When this is the only
    // node, next is this itself, so null is returned.
    ByteSegment result = next != this ? next : null;
    prev.next = next;
    next.prev = prev;
    next = null;
    prev = null;
    return result;
  }

  /**
   * Appends {@code segment} after this segment in the circularly-linked list.
   */
  public final void insertAfter(ByteSegment segment) {
    // This segment must already be linked, since next is dereferenced. The links segment had
    // before are overwritten, not removed from its old list.
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
  }

  /**
   * Returns a new segment that shares the underlying data with this segment.
   */
  public final ByteSegment share() {
    // Also marks this segment as shared, so writeTo will not shift either array. The copy is not
    // an owner, so it can never be a writeTo sink.
    shared = true;
    return new ByteSegment(data, pos, limit, true, false);
  }

  /**
   * Moves {@code byteCount} bytes from this segment to {@code sink}.
   */
  public final void writeTo(ByteSegment sink, int byteCount) {
    // On a throw, nothing has been moved and neither segment changes.
    if (!sink.owner) {
      throw new IllegalStateException("only owner can write");
    }
    var data = sink.data;

    // Example: sink pos 1000, limit 8000, byteCount 500 gives 8500, over 8192, so shift. The 7000
    // unread bytes plus 500 fit, so limit becomes 7000 and then 7500 after the write.
    if (sink.limit + byteCount > SEGMENT_SIZE) {
      // We can't fit byteCount bytes at the sink's current position. Shift sink first.
      if (sink.shared) {
        throw new IllegalArgumentException();
      }
      if (sink.limit + byteCount - sink.pos > SEGMENT_SIZE) {
        throw new IllegalArgumentException();
      }
      kotlin.collections.ArraysKt.copyInto(data, data, 0, sink.pos, sink.limit);
      sink.limit -= sink.pos;
      sink.pos = 0;
    }

    // This segment must hold at least byteCount readable bytes. The sink's limit and this
    // segment's pos advance by the same amount.
    kotlin.collections.ArraysKt.copyInto(this.data, data, sink.limit, this.pos, this.pos + byteCount);
    sink.limit += byteCount;
    this.pos += byteCount;
  }
}
