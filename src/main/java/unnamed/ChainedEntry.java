/*
 * Map entry with a fixed key and value plus public, mutable next and previous links, so entries
 * can be threaded into a doubly linked chain. Equality and hashing use both key and value, and
 * setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class ChainedEntry implements Map.Entry {
    public ChainedEntry next;
    public ChainedEntry previous;
    public final Object key;
    public final Object value;

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            // Only another ChainedEntry can be equal, not any Map.Entry. Both key and value are
            // dereferenced, so a null key or value throws NullPointerException here.
            if (other instanceof ChainedEntry && this.key.equals(((ChainedEntry)other).key) && this.value.equals(((ChainedEntry)other).value)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes is the Map.Entry hash formula; here a null key or value
        // throws instead of counting as 0.
        return this.key.hashCode()^this.value.hashCode();
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append(this.key).append('=').append(this.value).toString();
    }

    public ChainedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
