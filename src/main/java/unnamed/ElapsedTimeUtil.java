/*
 * Converts the time elapsed since an elapsedRealtimeNanos timestamp into fractional milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ElapsedTimeUtil {
    public static final int ZERO = 0;
    public static final double NANOS_TO_MILLIS;

    public static double elapsedMillisSince(long j) {
        return (SystemClock.elapsedRealtimeNanos() - j) * NANOS_TO_MILLIS;
    }

    static {
        // The factor is one over ten to the sixth, so 2,500,000 ns elapsed yields 2.5.
        NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);
    }
}
