/*
 * Base of a comparison chain. Each compare method turns a primitive or comparator result into a
 * chain through ComparisonBuilder.fromResult, and result returns 0 here.
 */
package unnamed;

import java.util.Comparator;

public abstract class CompareChain {
    public static final ComparisonBuilder INACTIVE = new ComparisonBuilder();
    public static final ResultComparison GREATER = new ResultComparison(1);
    public static final ResultComparison LESS = new ResultComparison(-1);

    public CompareChain compare(int i, int i2) {
        return ComparisonBuilder.fromResult(Integer.compare(i, i2));
    }

    public CompareChain compare(long j, long j2) {
        return ComparisonBuilder.fromResult(Long.compare(j, j2));
    }

    public CompareChain compare(Object obj, Object obj2, Comparator comparator) {
        return ComparisonBuilder.fromResult(comparator.compare(obj, obj2));
    }

    public CompareChain compareFalseFirst(boolean z, boolean z2) {
        return ComparisonBuilder.fromResult(Boolean.compare(z, z2));
    }

    public CompareChain compareTrueFirst(boolean z, boolean z2) {
        // The arguments are swapped, so compareTrueFirst(true, false) passes
        // Boolean.compare(false, true), which is -1, and true orders first.
        return ComparisonBuilder.fromResult(Boolean.compare(z2, z));
    }

    public int result() {
        return 0;
    }
}
