/*
 * Lazy, read-only iterator over a source's sequence, with two modes. Mode 0 skips items until the
 * predicate's result equals keepMatching; mode 1 yields items only while the predicate holds and
 * stops at the first failure. hasNext and next share a buffered look-ahead. State -1 means not yet
 * checked, 1 means nextItem holds the next item, and 0 means exhausted.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, CharSequenceIterable {

    /**
     * 0 for a FilterSpec source and 1 for a MappedFilterSource; it decides both the seek method
     * and how source is cast.
     */
    public final byte mode;

    public FilteringIterator(MappedFilterSource mappedFilterSource) {
        this.mode = 1;
        this.source = mappedFilterSource;
        this.iterator = mappedFilterSource.sequence.iterator();
        this.state = -1;
    }

    public final ItemSource source;
    public int state;
    public Object nextItem;
    public final Iterator iterator;

    public FilteringIterator(FilterSpec filterSpec) {
        this.mode = 0;
        this.source = filterSpec;
        this.iterator = filterSpec.sequence.iterator();
        this.state = -1;
    }

    /**
     * With an even-number predicate and keepMatching false, the items 2, 3, 4, 5 yield 3 and 5.
     */
    public void seekNextMatching() {
        FilterSpec filterSpec = (FilterSpec) source;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Boolean) filterSpec.predicate.invoke(next)).booleanValue() == filterSpec.keepMatching) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Checks only the single next item, so a failing item ends iteration for good: with an
     * even-number predicate, 2, 4, 5, 6 yields 2 and 4 and never reaches 6.
     */
    public void seekNextPredicate() {
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Boolean) ((MappedFilterSource) source).predicate.invoke(next)).booleanValue()) {
                state = 1;
                nextItem = next;
                return;
            }
        }
        state = 0;
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Calling hasNext repeatedly does not advance, because it seeks only while the
                // state is -1.
                if (state == -1) {
                    seekNextMatching();
                }
                return state == 1;
            default:
                if (state == -1) {
                    seekNextPredicate();
                }
                return state == 1;
        }
    }

    @Override
    public final Object next() {
        Object next;
        switch (mode) {
            case 0:
                if (this.state == -1) {
                    this.seekNextMatching();
                }
                if (this.state != 0) {
                    final Object nextItem = this.nextItem;
                    // Clearing the buffer drops the reference to the returned item, and resetting
                    // to -1 makes the next call seek again.
                    this.nextItem = null;
                    this.state = -1;
                    next = nextItem;
                } else {
                    ModeDispatcher2.throwNoSuchElement();
                    next = null;
                }
                return next;
            default:
                if (this.state == -1) {
                    this.seekNextPredicate();
                }
                if (this.state != 0) {
                    final Object nextItem2 = this.nextItem;
                    this.nextItem = null;
                    this.state = -1;
                    next = nextItem2;
                } else {
                    ModeDispatcher2.throwNoSuchElement();
                    next = null;
                }
                return next;
        }
    }
}
