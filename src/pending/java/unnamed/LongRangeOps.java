/*
 * Contract for arithmetic on long values plus a range conversion; overflow, clamping and emptiness
 * behaviour rest with each implementation.
 */
package unnamed;

public interface LongRangeOps {
    boolean isEmpty();

    long getMaxValue();

    long clampRange(long left, long right);

    long abs(long value);

    long add(long left, long right);

    long divide(long left, long right);

    long multiply(long left, long right);

    RangePair toRange(long value);

    long subtract(long left, long right);

    long negate(long value);
}
