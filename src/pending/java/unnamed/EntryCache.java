/*
 * Caches EntryBucket objects by int key in a SparseArray.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class EntryCache {
    public Set keys;
    public int size;
    public SparseArray entries;

    public final EntryBucket getOrCreate(int key) {
        SparseArray map = this.entries;
        EntryBucket bucket = (EntryBucket) map.get(key);
        // A missing key gets a new empty bucket stored under it, so later calls with that key
        // return the same instance.
        if (bucket == null) {
            EntryBucket created = new EntryBucket();
            map.put(key, created);
            bucket = created;
        }

        return bucket;
    }
}
