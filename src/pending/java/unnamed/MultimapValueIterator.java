/*
 * Iterates all values of a map-backed multimap key by key. The outer iterator walks the map's
 * entries, and the inner one walks the current key's collection. remove deletes through the inner
 * iterator, drops the map entry once its collection is empty, and decrements the owner's total
 * count.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapValueIterator implements Iterator {
    public final Iterator outerIterator;
    public Object currentKey;
    public Collection currentValues;
    public Iterator innerIterator;
    public final MapBackedMultimap owner;
    public MultimapValueIterator(MapBackedMultimap multimap) {
        this.owner = multimap;
        this.outerIterator = multimap.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        // Starts with an empty inner iterator, so the first next moves to the first entry.
        this.innerIterator = (Iterator)EmptyIterator.INSTANCE;
    }

    @Override
    public boolean hasNext() {
        // Relies on every stored collection being non-empty, because any remaining entry alone
        // makes this true.
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }

    @Override
    public Object next() {
        // The current collection is exhausted, so the iterator moves to the next entry. With
        // a:[1], b:[2,3] the second call switches to b.
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)this.outerIterator.next();
            this.currentKey = entry.getKey();
            this.currentValues = (Collection)entry.getValue();
            this.innerIterator = this.currentValues.iterator();
        }
        return this.innerIterator.next();
    }

    @Override
    public void remove() {
        this.innerIterator.remove();
        Collection values = this.currentValues;
        // currentValues is set only by next, so remove needs a prior next.
        Objects.requireNonNull(values);
        if (((Collection<?>)values).isEmpty()) {
            this.outerIterator.remove();
        }

        // Keeps the owner's cached size in step with each removal.
        this.owner.totalSize--;
    }
}
