/*
 * Provides two shared comparators, natural order and reversed natural order, as one class whose
 * kind byte picks the direction. reverse() swaps between the two singletons, and toString names
 * each one.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends ComparatorChain implements Serializable {
    public static final NaturalOrdering NATURAL = new NaturalOrdering((byte) 0);
    public static final NaturalOrdering REVERSE = new NaturalOrdering((byte) 1);
    public final byte kind;

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0: {
                Comparable comparable = (Comparable) left;
                Comparable comparable1 = (Comparable) right;

                // getClass() on both arguments makes either null throw NullPointerException before
                // compareTo.
                comparable.getClass();
                comparable1.getClass();

                return comparable.compareTo(comparable1);
            }

            default: {
                Comparable comparable = (Comparable) left;
                Comparable comparable1 = (Comparable) right;

                comparable.getClass();

                // Reverses by swapping operands: comparing 1 with 2 returns 2.compareTo(1), a
                // positive value, while the same reference on both sides returns 0 without calling
                // compareTo.
                return (comparable == comparable1)
                        ? 0
                        : comparable1.compareTo(comparable);
            }
        }
    }

    @Override
    public final ComparatorChain reverse() {
        // Each constant returns the other, so NATURAL.reverse().reverse() is NATURAL itself.
        switch (kind) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }

    public NaturalOrdering(byte kind) {
        super(0);
        this.kind = kind;
    }
}
