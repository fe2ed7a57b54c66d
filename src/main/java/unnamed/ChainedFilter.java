/*
 * A linked chain of checks in which each link may point to a parent. isAcceptable evaluates the
 * ancestors first, from the root down, and stops at the first one that fails. reset and setValue
 * are passed up the chain.
 */
package unnamed;

public abstract class ChainedFilter {
    public ChainedFilter parent;

    public ChainedFilter(ChainedFilter parent) {
        this.parent = parent;
    }

    public abstract boolean checkCondition();

    /**
     * Returns the parent's limit, or Integer.MAX_VALUE when there is no parent.
     */
    public int getMaxValue() {
        ChainedFilter parent = this.parent;
        return Math.min(Integer.MAX_VALUE, parent != null ? parent.getMaxValue(): Integer.MAX_VALUE);
    }

    public void reset() {
        ChainedFilter parent = this.parent;
        if (parent != null) {
            parent.reset();
        }
    }

    public void setValue(int i) {
        ChainedFilter parent = this.parent;
        if (parent != null) {
            parent.setValue(i);
        }
    }

    public final boolean isAcceptable() {
        ChainedFilter parent = this.parent;
        if (parent != null && !parent.isAcceptable()) {
            return false;
        } else {
            return checkCondition();
        }
    }

    public ChainedFilter() {
    }
}
