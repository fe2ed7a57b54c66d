/*
 * A read-only ListIterator over positions 0 to size. Subclasses supply only elementAt, and
 * position is the cursor between elements. next reads at the cursor and then advances it; previous
 * steps back and then reads, so alternating the two calls returns the same element.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ListIterator;

public abstract class AbstractIndexedListIterator extends BaseIterator implements ListIterator {

    public final int size;
    public int position;

    public AbstractIndexedListIterator(int size, int position) {
        // The start position may equal size but not exceed it; Guava throws
        // IndexOutOfBoundsException otherwise.
        Preconditions.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
    }

    /**
     * Called only with indices from 0 to size minus 1, because hasNext and hasPrevious guard the
     * two calls.
     */
    public abstract Object elementAt(int index);

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Starting at position 2, next returns element 2 and leaves the cursor at 3; previous
            // would then return element 2 again.
            return this.elementAt(this.position++);
        }

        ModeDispatcher2.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.elementAt(--this.position);
        }

        ModeDispatcher2.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
