/*
 * Pairs a byte priority with a size limit that must not be negative.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class SizedPriority {
    public final byte priority;
    public final int sizeLimit;

    public SizedPriority(int priority, long sizeLimit) {
        Preconditions.checkArgument(sizeLimit >= 0);
        // Keeps only the low 8 bits, e.g. 300 becomes 44.
        this.priority = (byte) priority;
        this.sizeLimit = (int) sizeLimit;
    }
}
