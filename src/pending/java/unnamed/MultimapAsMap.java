/*
 * Map view of a MapBackedMultimap limited to submap, whose values are Lists. Reads, size, equality
 * and toString delegate to submap. Values are returned wrapped in list views bound to the multimap
 * and key, and removals update the multimap's totalSize. The entry-set and values views are built
 * on first request and cached in transient fields, while keySet is cached on the multimap itself.
 * Lookups that hit ClassCastException or NullPointerException in the backing map report absence
 * instead of throwing.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public class MultimapAsMap extends AbstractMap {
    public final transient Map submap;
    public transient MapEntrySetView entrySetCache;
    public transient ValuesView valuesCache;
    public final MapBackedMultimap multimap;

    public MultimapAsMap(MapBackedMultimap multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    /**
     * Wraps the entry's list so that edits through it reach the multimap. RandomAccess lists get
     * the RandomAccess wrapper, which keeps that marker.
     */
    public final EntryPair wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        List value = (List) (Collection) entry.getValue();
        MapBackedMultimap multimap = this.multimap;
        WrappedValueList wrapped = value instanceof RandomAccess
                ? new RandomAccessValueList(multimap, key, value, null)
                : new WrappedValueList(multimap, key, value, null);
        return new EntryPair(key, wrapped);
    }


    @Override
    public final void clear() {
        MapBackedMultimap multimap = this.multimap;
        Map map = multimap.map;
        // When this view covers the multimap's whole map it clears the multimap directly. For a
        // narrower submap it removes entries one at a time through an iterator over this view.
        if (this.submap == map) {
            multimap.clear();
        } else {
            EntryIterator iterator = new EntryIterator(this);
            while (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Map map = this.submap;
        map.getClass();
        boolean contains;
        try {
            // Backing maps that reject the key's type or a null key give false instead of
            // throwing.
            contains = map.containsKey(key);
        } catch (ClassCastException e) {
            contains = false;
        } catch (NullPointerException e) {
            contains = false;
        }

        return contains;
    }

    @Override
    public final Set entrySet() {
        MapEntrySetView cached = this.entrySetCache;
        if (cached == null) {
            cached = new MapEntrySetView(this);
            this.entrySetCache = cached;
        }

        return cached;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares submap with the other object, so this view equals a map holding the
        // same keys and raw value lists.
        return this == other ? true : this.submap.equals(other);
    }

    @Override
    public final Object get(Object key) {
        Map submap = this.submap;
        submap.getClass();

        Object foundValue;
        try {
            foundValue = submap.get(key);
        } catch (ClassCastException e) {
            foundValue = null;
        } catch (NullPointerException e) {
            foundValue = null;
        }

        Collection resultCollection = null;
        Collection found = (Collection) foundValue;
        // Absent keys give null. A present key gets a new wrapper on each call, bound to the same
        // underlying list.
        if (found != null) {
            List list = (List) found;
            MapBackedMultimap multimap = this.multimap;
            resultCollection = list instanceof RandomAccess
                    ? new RandomAccessValueList(multimap, key, list, null)
                    : new WrappedValueList(multimap, key, list, null);
        }

        return resultCollection;
    }

    @Override
    public final int hashCode() {
        return this.submap.hashCode();
    }

    @Override
    public Set keySet() {
        // The key set is stored on the multimap in keySetCache and built with createKeySet on
        // first use.
        MultimapBase base = this.multimap;
        Set set = base.keySetCache;
        if (set == null) {
            set = base.createKeySet();
            base.keySetCache = set;
        }
        return set;
    }

    @Override
    public final Object remove(Object key) {
        Collection collection = (Collection) this.submap.remove(key);
        if (collection == null) {
            return null;
        } else {
            MapBackedMultimap multimap = this.multimap;
            // Returns a new collection with the removed values, then subtracts the old list's size
            // from totalSize and empties that list. For example, removing a key with 3 values
            // lowers totalSize by 3, and any wrapper still holding the old list sees it empty.
            Collection collection2 = multimap.createCollection();
            collection2.addAll(collection);
            int size = collection.size();
            multimap.totalSize -= size;
            collection.clear();
            return collection2;
        }
    }

    @Override
    public final int size() {
        return this.submap.size();
    }

    @Override
    public final String toString() {
        return this.submap.toString();
    }

    @Override
    public final Collection values() {
        // Created on first call and reused afterward. Being transient, the field is not serialized
        // and starts null again after deserialization.
        ValuesView cached = this.valuesCache;
        if (cached == null) {
            cached = new ValuesView(this);
            this.valuesCache = cached;
        }

        return cached;
    }
}
