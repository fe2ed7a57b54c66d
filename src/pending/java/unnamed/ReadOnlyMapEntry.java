/*
 * Holds a fixed key and value as a map entry that cannot be changed. getKey and getValue return
 * the constructor values, and setValue always throws UnsupportedOperationException. Serializing it
 * succeeds only if the key and value are serializable too.
 */
package unnamed;

import java.io.Serializable;

public final class ReadOnlyMapEntry extends BaseMapEntry implements Serializable {
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(Object key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
