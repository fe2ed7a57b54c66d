/*
 * Pairs a byte payload with a timestamp and orders instances by timestamp alone, so payloads never
 * affect sorting.
 */
package unnamed;

public final class TimedPayload implements Comparable {
    public final long timestamp;
    public final byte[] payload;

    public TimedPayload(long j, byte[] bArr) {
        this.timestamp = j;
        this.payload = bArr;
    }

    @Override
    public final int compareTo(Object obj) {
        return Long.compare(this.timestamp, ((TimedPayload) obj).timestamp);
    }
}
