/*
 * Lazily walks a generated sequence. A seed function gives the first element, a next function maps
 * each element to the one after it, and the walk ends at the first null. The state field is -2
 * before the seed is taken, -1 when the following value is still to be computed, 1 when current is
 * ready, and 0 once the sequence has ended.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterator2 implements Iterator, CharSequenceIterable {
    public Object current;
    public final SequenceIterable sequenceSpec;
    public int state;

    public SequenceIterator2(SequenceIterable sequenceIterable) {
        this.sequenceSpec = sequenceIterable;
        this.state = -2;
    }

    // First call yields the seed value, later calls derive the next value from the current one
    public final void computeNext() {
        Object next;
        if (this.state == -2) {
            next = ((Action2) this.sequenceSpec.initializer).invoke();
        } else {
            Callback6 nextFunction = (Callback6) this.sequenceSpec.nextFunction;
            Object previous = this.current;
            next = nextFunction.invoke(previous);
        }
        this.current = next;
        // A null result ends the sequence, so null is never yielded as an element.
        this.state = next == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state < 0) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state < 0) {
            computeNext();
        }
        if (this.state != 0) {
            Object element = this.current;
            // This marks the element as consumed. The next hasNext or next call then derives the
            // successor from current, which still holds the element.
            this.state = -1;
            return element;
        }
        // Calling next after the sequence has ended goes to raiseNoSuchElement.
        IterationErrors.raiseNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
