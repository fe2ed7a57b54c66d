/*
 * Mutable set view whose elements live in a BitSetStorage. Membership, size and clearing go
 * straight to the storage, and iteration uses an ElementIterator in mode 1. remove looks up the
 * element's index before removing at that index. remove and the bulk mutators call ensureMutable
 * on the storage before changing anything.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet2 extends AbstractSetBase implements Serializable {
    /**
     * Built on BitSetStorage.EMPTY_STORAGE, so every user of EMPTY works with that same storage.
     */
    public static final MapKeySet2 EMPTY;

    static {
        EMPTY = new MapKeySet2(BitSetStorage.EMPTY_STORAGE);
    }

    public final BitSetStorage map;

    public MapKeySet2(final BitSetStorage map) {
        super(0);
        // A null storage is rejected at construction with NullPointerException.
        map.getClass();
        this.map = map;
    }

    public MapKeySet2(int capacity) {
        super(0);
        this.map = new BitSetStorage(capacity);
    }

    @Override
    public final boolean add(Object element) {
        // A change is reported only when addIndex returns a non-negative index.
        return this.map.addIndex(element) >= 0;
    }

    @Override
    public final boolean addAll(Collection elements) {
        // A null collection fails here, before ensureMutable runs and before any element is
        // processed.
        elements.getClass();
        this.map.ensureMutable();
        return super.addAll(elements);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ElementIterator(this.map, (byte) 1);
    }

    @Override
    public final boolean remove(Object element) {
        this.map.ensureMutable();
        int index = this.map.indexOfKey(element);
        // A negative index means the element is absent, so nothing is removed and false is
        // returned.
        if (index < 0) {
            return false;
        } else {
            this.map.removeAt(index);
            return true;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        this.map.ensureMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        this.map.ensureMutable();
        return super.retainAll(elements);
    }
}
