/*
 * Holds the segment size and spin-cycle limit, both read through LongHash.systemProp using the
 * named kotlinx.coroutines properties, plus four distinct named marker symbols.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int SEGMENT_SIZE = LongHash.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    public static final int MAX_SPIN_CYCLES = LongHash.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Symbol PERMIT = new Symbol("PERMIT");
    public static final Symbol TAKEN = new Symbol("TAKEN");
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
}
