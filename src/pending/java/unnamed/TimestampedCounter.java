/*
 * A SampleBuffer sized by an interval count that also carries a timestamp field.
 */
package unnamed;

public class TimestampedCounter extends SampleBuffer {
    public long timestamp;

    public TimestampedCounter(int intervalCount) {
        super(intervalCount);
    }
}
