package unnamed;

/**
 * The GIF export's timing (Kotlin's measureTime as GifExportCoroutine spells it out): monotonic
 * marks and elapsed times in nanoseconds, Long.MAX_VALUE and Long.MIN_VALUE standing for the
 * infinite ones, and the elapsed time as the debug log shows it.
 */
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return System.nanoTime();
    }

    // The time since an infinite mark is infinite, with the mark's sign before it is negated
    public static long infinityOfSign(long mark) {
        return mark < 0L ? Long.MIN_VALUE : Long.MAX_VALUE;
    }

    public static long negate(long elapsed) {
        if (elapsed == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        if (elapsed == Long.MIN_VALUE) {
            return Long.MAX_VALUE;
        }
        return -elapsed;
    }

    // end - start, held at the infinite values instead of overflowing
    public static long minusDuration(long end, long start) {
        long diff = end - start;
        if (((end ^ start) & (end ^ diff)) < 0L) {
            return end < 0L ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return diff;
    }

    public static String format(long elapsed) {
        if (elapsed == Long.MAX_VALUE) {
            return "Infinity";
        }
        if (elapsed == Long.MIN_VALUE) {
            return "-Infinity";
        }
        return (elapsed / 1000000L) + "ms";
    }
}
