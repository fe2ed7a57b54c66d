/*
 * Read-only iterator with two modes set by its constructor. Kind 0 lazily skips the first count
 * elements of a collection and then passes the rest through. Kind 1 wraps an iterator and returns
 * each element paired with its zero-based index.
 */
package unnamed;

import java.util.Iterator;

public final class SkippingIterator implements Iterator, CharSequenceIterable {

    public final byte kind;

    /**
     * In skip mode, how many elements are still to be discarded; in index mode, the next index to
     * hand out, starting at 0.
     */
    public int remaining;

    public final Iterator iterator;

    public SkippingIterator(SkipCollection sg) {
        kind = 0;
        iterator = sg.collection.iterator();
        remaining = sg.count;
    }

    public SkippingIterator(Iterator iterator) {
        kind = 1;
        iterator.getClass();
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        byte kind0 = kind;

        Iterator iterator0 = iterator;

        switch (kind0) {
            case 0: {
                // Skipping happens on the first hasNext or next call, not in the constructor. For
                // example, count 2 over [a, b, c] discards a and b and then yields c. A shorter
                // source simply ends early.
                while (remaining > 0 && iterator0.hasNext()) {
                    iterator0.next();
                    remaining--;
                }

                return iterator0.hasNext();
            }

            default:
                return iterator0.hasNext();
        }
    }

    @Override
    public final Object next() {
        byte kind0 = kind;

        Iterator iterator0 = iterator;

        switch (kind0) {
            case 0: {
                while (remaining > 0 && iterator0.hasNext()) {
                    iterator0.next();
                    remaining--;
                }

                return iterator0.next();
            }

            default: {
                int index = remaining;
                remaining = index + 1;
                // The old index is returned and the counter is bumped first. An index that has
                // wrapped negative past Integer.MAX_VALUE raises an overflow error instead of
                // being returned.
                if (index < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                Object value = iterator0.next();
                return new IndexedValue(index, value);
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
