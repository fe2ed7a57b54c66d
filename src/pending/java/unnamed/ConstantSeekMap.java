/*
 * Always-seekable map with a fixed duration constant. Any seek time j yields a pm4 holding the
 * same TimeRange, built from j and 0, in both slots.
 */
package unnamed;

public final class ConstantSeekMap implements TimedSource {
    public final long getDurationUs() {
        return -9223372036854775807L;
    }

    public final boolean isSeekable() {
        return true;
    }

    public final pm4 getSeekPoint(long j) {
        TimeRange timeRange = new TimeRange(j, 0L);
        return new pm4(timeRange, timeRange);
    }
}
