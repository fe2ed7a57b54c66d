/*
 * Immutable holder pairing two TimeValue objects with a long timestamp; it defines no equality or
 * behavior of its own.
 */
package unnamed;

public final class TimestampedPair {
    public final TimeValue first;
    public final TimeValue second;
    public final long timestamp;

    public TimestampedPair(TimeValue first, TimeValue second, long timestamp) {
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
    }
}
