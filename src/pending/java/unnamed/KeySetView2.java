/*
 * Live key set over a map from keys to value collections that belongs to a multimap. Lookups,
 * size, equality and hashing delegate to the map or its key set. remove also clears the removed
 * collection and lowers the owner's totalSize by its size. clear walks the set's own iterator and
 * removes each key through it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class KeySetView2 extends BaseSet {
    public final Map m;
    public final MapBasedMultimap owner;

    public KeySetView2(MapBasedMultimap multimap, Map map) {
        super((byte) 0);
        this.owner = multimap;
        // A null map fails here with a NullPointerException instead of on first use.
        if (map == null) {
            map.getClass();
        }
        this.m = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        Iterator it = iterator();
        while (true) {
            KeySetIterator keyIterator = (KeySetIterator) it;
            if (keyIterator.hasNext()) {
                keyIterator.next();
                keyIterator.remove();
            } else {
                return;
            }
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.m.containsKey(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean containsAll(Collection c) {
        return this.m.keySet().containsAll(c);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean equals(Object o) {
        // Equal to itself or to any object the map's key set equals, so comparison follows the key
        // set's rules.
        if (this != o && !this.m.keySet().equals(o)) {
            return false;
        }
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int hashCode() {
        return this.m.keySet().hashCode();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.m.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        return new KeySetIterator(this, this.m.entrySet().iterator());
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object k) {
        // For a key holding 3 values with totalSize 10, the entry is removed, its collection
        // cleared and totalSize drops to 7; the result is true.
        Collection collection = (Collection) this.m.remove(k);
        int i = 0;
        if (collection != null) {
            i = collection.size();
            collection.clear();
            MapBasedMultimap multimap = this.owner;
            multimap.totalSize = multimap.totalSize - i;
        }
        // An absent key, or a key mapped to an empty collection, returns false, even though the
        // empty entry is still removed from the map.
        if (i <= 0) {
            return false;
        }
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.m.size();
    }
}
