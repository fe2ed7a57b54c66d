/*
 * SampleBuffer of the given capacity with an extra mutable long offset that starts at zero.
 */
package unnamed;

public final class LongOffsetHolder extends SampleBuffer {
    public long offset = 0L;

    public LongOffsetHolder(int capacity) {
        super(capacity);
    }
}
