/*
 * A shared singleton with a mutable offset that starts at 0.
 */
package unnamed;

public final class DeltaChecker {
    public static final DeltaChecker INSTANCE;
    public final MutableHolder offset;

    static {
        INSTANCE = new DeltaChecker();
    }

    public DeltaChecker() {
        this.offset = ActivityTracker.mutableOf(0L);
    }

    public final boolean isOffsetBalanced(long first, long second) {
        // The check is true when first minus second plus the offset is 0. With an offset of 5, the
        // values 10 and 15 pass.
        return first - second + ((Number) this.offset.value).longValue() == 0;
    }
}
