/*
 * Compares Comparable objects in natural or reversed order, chosen by a mode byte; two shared
 * instances cover both modes, and reversed() returns the other instance rather than wrapping this
 * one.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator {

    public static final OrderComparator NATURAL_ORDER = new OrderComparator((byte) 0);
    public static final OrderComparator REVERSE_ORDER = new OrderComparator((byte) 1);
    public final byte mode;

    public OrderComparator(byte mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                Comparable comparable = (Comparable) first;
                Comparable comparable2 = (Comparable) second;
                // Calling getClass() on each argument throws NullPointerException for null before
                // compareTo runs, so nulls are rejected rather than ordered.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) first;
                Comparable comparable4 = (Comparable) second;
                comparable3.getClass();
                comparable4.getClass();
                // The arguments are swapped: compare(1, 2) returns 2.compareTo(1), which is
                // positive, so larger items sort first.
                return comparable4.compareTo(comparable3);
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.mode) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }
}
