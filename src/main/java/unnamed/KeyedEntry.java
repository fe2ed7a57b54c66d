/*
 * Pairs a key with a freshly created ViewModelStore and a mutable disposable flag. Two entries are
 * equal only with an equal key, the identical store and the same flag. Every entry creates its own
 * store in the constructor and that field is final, so two separately constructed entries are
 * never equal; an entry is equal only to itself.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public final class KeyedEntry {
    public final Object key;
    public final ViewModelStore store;
    public boolean disposable;

    public KeyedEntry(Object obj) {
        ViewModelStore viewModelStore = new ViewModelStore();
        this.key = obj;
        this.store = viewModelStore;
        this.disposable = false;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyedEntry) {
                KeyedEntry keyedEntry = (KeyedEntry) obj;
                // key.equals is called directly, so a null key makes any comparison with another
                // entry throw NullPointerException.
                if (!this.key.equals(keyedEntry.key) || this.store != keyedEntry.store || this.disposable != keyedEntry.disposable) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.disposable) + Strings.combine((this.store.hashCode() + (this.key.hashCode() * 31)) * 31, 31, 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(key=");
        sb.append(this.key);
        sb.append(", store=");
        sb.append(this.store);
        // refCount is written as a fixed 0; no field holds such a count.
        sb.append(", refCount=0, isDisposable=");
        return ContinuationUtils.appendAndFinish(")", sb, this.disposable);
    }
}
