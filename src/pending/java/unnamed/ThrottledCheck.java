/*
 * A chain link that passes when already triggered and within the limit. Otherwise, with throttling
 * on and count below the limit, it passes at most once per ten minutes (600,000 ms).
 */
package unnamed;

public final class ThrottledCheck extends ChainedFilter {
    public long lastTimeMillis;
    public final int limit;
    public final boolean throttleEnabled;
    public boolean triggered = false;
    public long count;

    public ThrottledCheck(boolean throttleEnabled, ServiceStatusCheck parent, long count, int limit) {
        super(parent);
        this.throttleEnabled = throttleEnabled;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final int getMaxValue() {
        return 320000;
    }

    @Override
    public final boolean checkCondition() {
        // count and triggered are only read here: with count 3 and limit 3, the check passes when
        // triggered but not through the timed branch.
        if (this.triggered && this.count <= this.limit) {
            return true;
        }
        if (this.throttleEnabled && this.count < this.limit) {
            // lastTimeMillis starts at 0, so the first timed check passes at once.
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - this.lastTimeMillis >= 10 * 60 * 1000) {
                this.lastTimeMillis = currentTimeMillis;
                return true;
            }
        }
        return false;
    }
}
