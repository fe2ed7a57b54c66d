/*
 * Presents a map's entries or keys as a Set whose removals and clears change the map itself. For
 * the two HashedArrayMap kinds, each operation first asks delegateMap. When it returns a map, the
 * call goes to that map's own entry or key set; otherwise it works on HashedArrayMap's arrays and
 * hash table directly. Other kinds rely on AbstractSet, which walks a MapIterator over the
 * MapBackingStore.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// kind 0 is the entry set and kind 1 the key set of a HashedArrayMap; any other kind views a MapBackingStore.
public final class MapKeyEntryView extends AbstractSet {
    /**
     * 0 and 1 are handled explicitly, and every other value casts map to MapBackingStore.
     */
    public final byte kind;
    public final Map map;

    public MapKeyEntryView(Map map, byte kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 0:
                ((HashedArrayMap) map).clear();
                return;
            case 1:
                ((HashedArrayMap) map).clear();
                return;
            default:
                // AbstractSet.clear removes elements one at a time through the MapIterator.
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object object) {
        switch (this.kind) {
            case 0: {
                HashedArrayMap hashedMap = (HashedArrayMap) map;
                Map delegate = hashedMap.delegateMap();
                boolean contains;
                if (delegate != null) {
                    contains = delegate.entrySet().contains(object);
                } else {
                    // Anything that is not a Map.Entry is never contained. For a map holding a→1:
                    // the entry (a, 1) finds a's index and equal values, so true; (a, 2) finds the
                    // index but unequal values, so false; (b, 1) gets -1, so false.
                    if (object instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) object;
                        int index = hashedMap.indexOf(entry.getKey());
                        if (index != -1 && CommonUtils2.areEqual(hashedMap.valueArray()[index], entry.getValue())) {
                            return true;
                        }
                    }
                    contains = false;
                }
                return contains;
            }
            case 1:
                return ((HashedArrayMap) map).containsKey(object);
            default:
                return super.contains(object);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                HashedArrayMap hashedMap = (HashedArrayMap) map;
                Map delegate = hashedMap.delegateMap();
                // The entry view passes 1 and the key view passes 0 to DelegatingIterator.
                return delegate != null ? delegate.entrySet().iterator() : new DelegatingIterator(hashedMap, (byte) 1);
            }
            case 1: {
                HashedArrayMap hashedMap = (HashedArrayMap) map;
                Map delegate = hashedMap.delegateMap();
                return delegate != null ? delegate.keySet().iterator() : new DelegatingIterator(hashedMap, (byte) 0);
            }
            default:
                return new MapIterator((MapBackingStore) map);
        }
    }

    @Override
    public boolean remove(Object object) {
        boolean removed = false;
        switch (this.kind) {
            case 0: {
                HashedArrayMap hashedMap = (HashedArrayMap) map;
                Map delegate = hashedMap.delegateMap();
                if (delegate != null) {
                    removed = delegate.entrySet().remove(object);
                } else if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;
                    // An uninitialized map has nothing to remove, and hashTable is read only past
                    // this check, where requireNonNull guards it.
                    if (!hashedMap.isUninitialized()) {
                        int mask = hashedMap.mask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = hashedMap.hashTable;
                        Objects.requireNonNull(table);
                        // Matches on key and value together, so an entry whose key is present with
                        // a different value is left in place.
                        int index = DimenUtils.findIndex(key, value, mask, table, hashedMap.entryArray(),
                                hashedMap.keyArray(), hashedMap.valueArray());
                        if (index != -1) {
                            hashedMap.removeEntry(index, mask);
                            // The view itself lowers size and raises modCount after removeEntry.
                            hashedMap.size--;
                            hashedMap.modCount += 32;
                            removed = true;
                        }
                    }
                }
                return removed;
            }
            case 1: {
                HashedArrayMap hashedMap = (HashedArrayMap) map;
                Map delegate = hashedMap.delegateMap();
                if (delegate != null) {
                    removed = delegate.keySet().remove(object);
                } else if (hashedMap.lookupKeyIndex(object) != HashedArrayMap.NOT_FOUND) {
                    hashedMap.remove(object);
                    removed = true;
                }
                return removed;
            }
            default:
                return super.remove(object);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((HashedArrayMap) map).size();
            case 1:
                return ((HashedArrayMap) map).size();
            default:
                // Reads the backing store's size field directly instead of counting through the
                // iterator.
                return ((MapBackingStore) map).size;
        }
    }
}
