/*
 * An immutable time range in milliseconds with a speed divisor; the constructor requires start
 * before end, and equality, hash and text form all use the same three fields.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class Segment2 {

    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    public Segment2(int speedDivisor, long startTimeMs, long endTimeMs) {
        // Throws IllegalArgumentException when start is not strictly before end; for example, (2,
        // 500, 500) is rejected, and so is an empty range.
        androidx.media3.common.util.Assertions.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches on the exact class and then compares all three fields; null and other types are
        // unequal.
        if (obj != null && Segment2.class == obj.getClass()) {
            Segment2 segment = (Segment2) obj;
            return startTimeMs == segment.startTimeMs
                    && endTimeMs == segment.endTimeMs
                    && speedDivisor == segment.speedDivisor;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
                startTimeMs,
                endTimeMs,
                speedDivisor);
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        return new StringBuilder("Segment: startTimeMs=").append(startTimeMs).append(", endTimeMs=").append(endTimeMs)
                .append(", speedDivisor=").append(speedDivisor).toString();
    }
}
