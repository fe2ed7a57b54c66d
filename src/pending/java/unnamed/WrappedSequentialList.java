/*
 * Sequential list view over a backing list plus an ElementMapper. Iteration is handed to a
 * MappedListIterator built from this wrapper and the backing list's iterator. Size, emptiness and
 * range removal go straight to the backing list, so changes made through either one show in the
 * other.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class WrappedSequentialList extends AbstractSequentialList implements Serializable {
    public final List list;
    public final ElementMapper function;

    public WrappedSequentialList(List list, ElementMapper function) {
        // getClass acts as a null check, so a null backing list is rejected at construction.
        list.getClass();
        this.list = (List) list;
        this.function = function;
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new MappedListIterator(this, this.list.listIterator(index), (byte) 1);
    }

    @Override
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // For example, removeRange(1, 3) on a five-element backing list removes positions 1 and 2,
        // leaving three elements.
        this.list.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.list.size();
    }

}
