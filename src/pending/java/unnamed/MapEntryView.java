package unnamed;

import java.util.Map;

/** Entry for one of the map keys that is backed by the compact map. */
public final class MapEntryView extends AbstractMapEntry {

    /** Key for the entry. */
    public final Object key;

    /** Current index associated with the key; -1 when the key is absent. */
    public int index;
    public final CompactMap map;

    /**
     * The key is fixed at construction. The index is only a hint and may go stale as the map
     * changes.
     */
    public MapEntryView(CompactMap map, int index) {
        super(0);
        this.map = map;
            key = map.keys()[index];
        this.index = index;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    /**
     * Returns the current value for the key presented by this entry, which may be null if the key
     * is not currently in the backing map.
     */
    @Override
    public Object getValue() {
        // Once the map has a delegate Map, reads and writes go through it and the index is
        // ignored.
        Map d = this.map.delegate();
        if (d != null) {
            return d.get(this.key);
        } else {
            this.refreshIndex();
            return (this.index == -1) ? null : this.map.valuesArray()[index];
        }
    }

    /**
     * Updates the index field based on the currently known value of the {@link #key} for this entry.
     * If the key is no longer present in the map then it is left as {@code -1} to indicate that the
     * key is not in the map.
     */
    public void refreshIndex() {
        // The cached index is reused only while it is in range and still holds the same key.
        // Otherwise a full lookup runs, which yields -1 once the key is gone.
        if (this.index != -1
            && this.index < this.map.size()
            && MiscUtils.objectsEqual(this.key, this.map.keys()[index])) {
            return;
        }

        this.index = this.map.indexOf(this.key);
    }

    @Override
    public Object setValue(Object value) {
        Map maps = this.map.delegate();
        if (maps != null) {
            return maps.put(this.key, value);
        } else {
            this.refreshIndex();
            if (this.index == -1) {
                // Writing to a removed key re-inserts it and returns null. The index stays -1
                // until the next refresh.
                this.map.put(this.key, value);
                return null;
            }

            Object prevValue = this.map.valuesArray()[index];
            this.map.valuesArray()[index] = value;
            return prevValue;
        }
    }
}
