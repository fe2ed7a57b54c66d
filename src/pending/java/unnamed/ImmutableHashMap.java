/*
 * Immutable map paired with an inverse view that shares the same entries array. The public
 * constructor builds two hash tables over the entries, one read at offset 0 and one at offset 1.
 * It wraps the second table in an inverse instance that points back to this one, and lookups pass
 * that offset to HashTableUtil.lookup.
 */
package unnamed;

import java.util.Collection;

public final class ImmutableHashMap extends ImmutableMap {
    public static final ImmutableHashMap EMPTY = new ImmutableHashMap();
    public final transient Object table;
    public final transient Object[] entries;
    public final transient int size;
    public final transient boolean inverse;
    public final transient ImmutableHashMap inverseMap;

    @Override
    public final Object get(Object key) {
        Object value = HashTableUtil.lookup(this.table, this.entries, this.size, this.inverse ? 1 : 0, key);
        return value == null ? null : value;
    }

    @Override
    public final ImmutableSet createEntrySet() {
        return (new EntrySetView(this, this.entries, this.inverse ? 1 : 0, this.size));
    }

    @Override
    public final ImmutableSet createKeySet() {
        return (new MapKeySet(this, new KeyArray(this.entries, this.inverse ? 1 : 0, this.size)));
    }

    @Override
    public final ImmutableCollection valuesView() {
        // This map's values are the inverse map's keys, so both value views delegate to it.
        return this.inverseMap.keySet();
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return this.inverseMap.keySet();
    }

    public ImmutableHashMap(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
        this.inverse = false;
        int tableSize;
        // Fewer than two entries use table size 0.
        if (size >= 2) {
            tableSize = ImmutableSet.chooseTableSize(size);
        } else {
            tableSize = 0;
        }

        Object t;
        if ((t = HashTableUtil.buildTable(entries, size, tableSize, 0)) instanceof Object[]) {
            // buildTable signals a duplicate by returning an Object[] whose third element
            // describes it, and the exception built from that is thrown, for the forward keys here
            // and for the inverse keys below.
            throw ((DuplicateKeyInfo) ((Object[])((Object[])t))[2]).newDuplicateKeyException();
        } else {
            this.table = t;
            if ((t = HashTableUtil.buildTable(entries, size, tableSize, 1)) instanceof Object[]) {
                throw ((DuplicateKeyInfo) ((Object[])((Object[])t))[2]).newDuplicateKeyException();
            } else {
                this.inverseMap = new ImmutableHashMap(t, entries, size, this);
            }
        }
    }

    public ImmutableHashMap(Object table, Object[] entries, int size, ImmutableHashMap inverse) {
        this.table = table;
        this.entries = entries;
        this.inverse = true;
        this.size = size;
        this.inverseMap = inverse;
    }

    public ImmutableHashMap() {
        this.table = null;
        this.entries = new Object[0];
        this.inverse = false;
        this.size = 0;
        // The empty map is its own inverse.
        this.inverseMap = this;
    }
}
