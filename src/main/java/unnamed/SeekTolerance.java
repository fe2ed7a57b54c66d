/*
 * Holds a tolerance window before and after a seek position and uses it to pick between two
 * candidate sync points. resolveSyncPosition builds the window without overflowing long, keeps the
 * candidates that fall inside it, prefers the nearer one, and falls back to the window's lower
 * bound when neither fits. ZERO, also the DEFAULT, means exact seeking.
 */
package unnamed;

import androidx.media3.common.util.Util;
import com.google.common.base.Preconditions;

public final class SeekTolerance {
    public static final SeekTolerance ZERO = new SeekTolerance(0, 0);
    public static final SeekTolerance UNBOUNDED_BEFORE;
    public static final SeekTolerance DEFAULT = ZERO;
    /**
     * Allowed distance before the position; the constructor requires it to be non-negative.
     */
    public final long start;
    /**
     * Allowed distance after the position; also non-negative.
     */
    public final long end;

    static {
        new SeekTolerance(Long.MAX_VALUE, Long.MAX_VALUE);
        // Unlimited tolerance before the position and none after it.
        UNBOUNDED_BEFORE = new SeekTolerance(Long.MAX_VALUE, 0);
        new SeekTolerance(0, Long.MAX_VALUE);
    }

    public SeekTolerance(long start, long end) {
        Preconditions.checkArgument(start >= 0);
        Preconditions.checkArgument(end >= 0);
        this.start = start;
        this.end = end;
    }

    public final long resolveSyncPosition(long position, long firstSync, long secondSync) {
        long before = this.start;
        long after = this.end;
        // With zero tolerance in both directions, the requested position is returned unchanged and
        // the sync points are ignored.
        if (before == 0 && after == 0) {
            return position;
        }
        long difference = position - before;
        boolean secondInRange = true;
        long lowerBound;
        // Subtraction that saturates instead of overflowing.
        if (((position ^ before) >= 0) | ((position ^ difference) >= 0)) {
            lowerBound = difference;
        } else {
            // The difference >>> 63 takes the sign bit; XOR 1 then adds 1 to MAX_VALUE only for a
            // non-negative wrapped result, which wraps to MIN_VALUE. Example: position -10 and
            // before MAX_VALUE wrap to a positive difference, so the result is MIN_VALUE.
            lowerBound = Long.MAX_VALUE + ((difference >>> 63) ^ 1);
        }
        // Any bound pinned at an extreme that the raw difference did not equal is reset to
        // Long.MIN_VALUE, so an overflowed window reaches the lowest long.
        if (lowerBound == Long.MIN_VALUE && difference != Long.MIN_VALUE || (lowerBound == Long.MAX_VALUE && difference != Long.MAX_VALUE)) {
            lowerBound = Long.MIN_VALUE;
        }
        // The upper bound saturates at Long.MAX_VALUE instead of wrapping.
        long upperBound = Util.addWithOverflowDefault(position, this.end, Long.MAX_VALUE);
        boolean firstInRange = lowerBound <= firstSync && firstSync <= upperBound;
        if (lowerBound > secondSync || secondSync > upperBound) {
            secondInRange = false;
        }
        if (firstInRange && secondInRange) {
            // When both candidates fit, the nearer one wins and a tie goes to firstSync; for
            // example, position 100, first 90 and second 115 give distances 10 and 15, so 90 is
            // returned.
            if (Math.abs(firstSync - position) > Math.abs(secondSync - position)) {
                return secondSync;
            }
            return firstSync;
        } else if (firstInRange) {
            return firstSync;
        } else {
            if (secondInRange) {
                return secondSync;
            }
            // Neither candidate fits, so the window's lower bound is returned.
            return lowerBound;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || SeekTolerance.class != obj.getClass()) {
            return false;
        }
        SeekTolerance seekTolerance = (SeekTolerance) obj;
        if (this.start == seekTolerance.start && this.end == seekTolerance.end) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Each field is cast to int before mixing, which keeps only its low 32 bits; equal
        // instances still hash alike.
        return (int) this.start * 31 + (int) this.end;
    }
}
