/*
 * Seek map built from matching arrays of byte positions and millisecond times, in ascending order.
 * It maps in both directions by linear interpolation between neighbouring reference points.
 * getSeekPoints clamps a time to the duration and finds a position; getTimeUs maps a position back
 * to a time.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.util.Pair;

/**
 * Seeker that linearly interpolates between a set of (position, time) reference points.
 */
public final class InterpolatedSeekMap implements SeekableTimeline {

    private final long[] positions;
    private final long[] timesMs;
    private final long durationUs;

    public InterpolatedSeekMap(long durationUs, long[] positions, long[] timesMs) {
        this.positions = positions;
        this.timesMs = timesMs;
        // media3's unset-time value falls back to the last reference time, so timesMs must be
        // non-empty.
        this.durationUs = durationUs == -9223372036854775807L ? Util.msToUs(timesMs[timesMs.length - 1]) : durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        Pair<Long, Long> positionTimeUs = interpolate(
                Util.usToMs(Util.constrainValue(timeUs, 0L, durationUs)), timesMs, positions);
        // The returned time is the clamped request itself, except past the last reference point,
        // where that point's own time is used.
        long timeOffset = Util.msToUs(positionTimeUs.first);
        long bytePosition = positionTimeUs.second;
        TimedPosition seekPoint = new TimedPosition(timeOffset, bytePosition);
        // The same point is returned as both the before and the after seek point.
        return new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final long getTimeUs(long position) {
        // Here positions act as x and times as y, and the interpolated time in milliseconds is
        // converted to microseconds.
        return Util.msToUs(interpolate(position, positions, timesMs).second);
    }

    @Override
    public final int getSeekFlags() {
        return 0x80000001;
    }

    private static Pair<Long, Long> interpolate(long input, long[] x, long[] y) {
        // Floor search with inclusive match, clamped to index 0, gives the last sample at or
        // before input.
        int sampleIndex = Util.binarySearchFloor(x, input, true, true);
        long xPreviousMs = x[sampleIndex];
        long yPreviousMs = y[sampleIndex];
        int nextSampleIndex = sampleIndex + 1;
        // Past the last sample there is no extrapolation; the last pair itself is returned.
        if (nextSampleIndex == x.length) {
            return Pair.create(xPreviousMs, yPreviousMs);
        } else {
            long xNext = x[nextSampleIndex];
            // Example: x = {0, 1000} and y = {0, 5000} with input 400 give alpha 0.4 and output
            // 2000. Equal neighbouring x values give alpha 0, which avoids dividing by zero.
            double alpha = xNext == xPreviousMs
                    ? 0 : ((double) input - xPreviousMs) / (xNext - xPreviousMs);
            long output = yPreviousMs + (long) (alpha * (y[nextSampleIndex] - yPreviousMs));
            return Pair.create(input, output);
        }
    }
}
