/*
 * Iterates a long arithmetic progression from a first value to last by step and boxes each value
 * as a Long. hasMore records whether a value remains, and remove is rejected.
 */
package unnamed;

import java.util.Iterator;

public final class LongRangeIterator implements Iterator, CharSequenceIterable {
    public boolean hasMore;
    public final long last;
    public long next;
    public final long step;

    public LongRangeIterator(long j, long j2, long j3) {
        this.step = j3;
        this.last = j2;
        int i = (j > j2 ? 1 : (j == j2 ? 0 : -1));
        boolean z = false;
        // The range is non-empty when a positive step has first <= last, or a non-positive step
        // has first >= last. For example, (1, 5, 2) is non-empty and (5, 1, 2) is empty; an empty
        // range parks next at last.
        if (j3 > 0 ? i <= 0 : i >= 0 ? true : z) {
            z = true;
        }
        this.hasMore = z;
        this.next = z ? j : j2;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        long j = this.next;
        // Reaching last clears hasMore and returns last once. For example, (1, 5, 2) yields 1, 3,
        // 5, and a further call fails through throwNoSuchElement.
        if (j == this.last) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                ModeDispatcher2.throwNoSuchElement();
                return null;
            }
        } else {
            this.next = this.step + j;
        }
        return Long.valueOf(j);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
