/*
 * Live view of a list whose elements pass through a Mapper on each read. get, remove and the
 * iterator map values from the delegate, while size, emptiness and range removal go straight to
 * it.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    public final List delegate;
    public final Mapper mapper;

    public TransformedList(List list, Mapper mapper) {
        list.getClass();
        this.delegate = list;
        this.mapper = mapper;
    }

    @Override
    public final Object get(int index) {
        // Not cached: every call runs apply again on the delegate's element.
        return this.mapper.apply(this.delegate.get(index));
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // AbstractList routes listIterator() to listIterator(0), so plain iteration also goes
        // through MappedListIterator.
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new MappedListIterator(this, this.delegate.listIterator(index), (byte) 0);
    }

    @Override
    public final Object remove(int index) {
        // Removes from the delegate, then returns the removed element mapped.
        return this.mapper.apply(this.delegate.remove(index));
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the sublist removes the range from the delegate itself.
        this.delegate.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
