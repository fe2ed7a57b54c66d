/*
 * Flattens an iterator of iterators into one sequence. It walks the current inner iterator until
 * that runs dry, then pulls the next inner iterator from outer. A nested FlatteningIterator is
 * unpacked rather than wrapped: its state is merged into this one, and outer iterators still to be
 * resumed wait on the pending stack. The remove method acts on the inner iterator that produced
 * the last element.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class FlatteningIterator implements Iterator {
    /**
     * Must be set before the first hasNext call; a null value throws there.
     */
    public Iterator current;
    public Iterator lastReturned;
    public Iterator outer;
    public ArrayDeque pending;

    @Override
    public final boolean hasNext() {
        Iterator it;
        while (true) {
            Iterator currentIterator = this.current;
            currentIterator.getClass();
            if (currentIterator.hasNext()) {
                return true;
            }
            // Find an outer iterator that still has elements, taking the next one from the pending stack.
            while (true) {
                Iterator candidate = this.outer;
                if (candidate != null && candidate.hasNext()) {
                    it = this.outer;
                    break;
                }
                ArrayDeque arrayDeque = this.pending;
                if (arrayDeque == null || arrayDeque.isEmpty()) {
                    it = null;
                    break;
                }
                this.outer = (Iterator) this.pending.removeFirst();
            }
            // Stores the outer iterator that was found, or null once everything is exhausted, so
            // the next call starts from it.
            this.outer = it;
            if (it == null) {
                return false;
            }
            this.current = (Iterator) it.next();
            Iterator nextIterator = this.current;
            if (nextIterator instanceof FlatteningIterator) {
                FlatteningIterator flatteningIterator = (FlatteningIterator) nextIterator;
                this.current = flatteningIterator.current;
                if (this.pending == null) {
                    this.pending = new ArrayDeque();
                }
                // Pushes this outer so it resumes after the nested iterators. The nested pending
                // entries are then pushed in front of it in reverse removal order, which keeps
                // their original order ahead of it.
                this.pending.addFirst(this.outer);
                if (flatteningIterator.pending != null) {
                    while (!flatteningIterator.pending.isEmpty()) {
                        this.pending.addFirst((Iterator) flatteningIterator.pending.removeLast());
                    }
                }
                // Adopts the nested outer, so the nested FlatteningIterator itself is dropped and
                // never advanced directly.
                this.outer = flatteningIterator.outer;
            }
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Iterator it = this.current;
            // Recorded so that remove targets the inner iterator that produced this element, even
            // after hasNext moves current on.
            this.lastReturned = it;
            return it.next();
        }
        throw new java.util.NoSuchElementException();
    }

    @Override
    public final void remove() {
        Iterator it = this.lastReturned;
        if (it != null) {
            it.remove();
            this.lastReturned = null;
            return;
        }
        MultiTypeHandler.throwIllegalState("no calls to next() since the last call to remove()");
    }
}
