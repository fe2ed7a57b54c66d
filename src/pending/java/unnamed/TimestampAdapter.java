/*
 * Exposes a TimestampedRecord through the Timestamped interface by forwarding getTimestamp on
 * every call, so the value always follows the record.
 */
package unnamed;

public final class TimestampAdapter implements Timestamped {
    public final TimestampedRecord source;

    public TimestampAdapter(TimestampedRecord source) {
        this.source = source;
    }

    @Override
    public final long getTimestamp() {
        return this.source.getTimestamp();
    }
}
