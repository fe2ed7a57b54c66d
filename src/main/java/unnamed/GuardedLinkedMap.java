/*
 * Insertion-ordered map that can be frozen. put, putAll, remove and clear first pass checkMutable,
 * which calls MultiTypeHandler3.throwUnsupported when mutable is false. put and putAll also reject
 * null keys and values. equals and hashCode compare byte[] values by content rather than identity,
 * so two maps holding equal arrays compare equal and hash alike. The no-argument constructor
 * starts mutable, and EMPTY_FROZEN is a shared empty instance switched off in the static block.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class GuardedLinkedMap extends LinkedHashMap {
    public static final GuardedLinkedMap EMPTY_FROZEN;
    /**
     * Only the no-argument constructor sets this, and the copy constructor leaves it at the
     * default false, so a map built from another map starts frozen.
     */
    public boolean mutable;

    public GuardedLinkedMap() {
        this.mutable = true;
    }

    public GuardedLinkedMap(Map map) {
        super(map);
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map hands out Collections.EMPTY_SET, which cannot be modified, instead of the
        // live entry view.
        return (Set)(this.isEmpty() ? Collections.EMPTY_SET : super.entrySet());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map)obj;
            if (this == map) {
                return true;
            } else if (this.size() != map.size()) {
                return false;
            } else {
                Set entries = this.entrySet();
                Iterator iterator = entries.iterator();
                Object value;
                Object otherValue;
                // byte[] values are compared by content
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }

                    Map.Entry entry = (Map.Entry)iterator.next();
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }

                    value = entry.getValue();
                    otherValue = map.get(entry.getKey());
                } while (value instanceof byte[] && otherValue instanceof byte[]
                        ? Arrays.equals((byte[])value, (byte[])otherValue)
                        : value.equals(otherValue));

                // Reached only when the loop condition fails, meaning a value differed; a missing
                // key returns earlier and running out of entries returns true.
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;

        Map.Entry entry;
        // Adds key hash XOR value hash for each entry, so the sum does not depend on iteration
        // order.
        for(Iterator iterator = this.entrySet().iterator(); iterator.hasNext(); result += hashOf(entry.getKey()) ^ hashOf(entry.getValue())) {
            entry = (Map.Entry)iterator.next();
        }

        return result;
    }

    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[])obj;
            Charset utf8 = java.nio.charset.StandardCharsets.UTF_8;
            int size = bytes.length;
            int hash = size;

            for(int i = 0; i < size; ++i) {
                // Seeded with the length, so {1,2} gives 2*31+1=63, then 63*31+2=1955.
                hash = hash * 31 + bytes[i];
            }

            // A zero result, such as for an empty array, becomes 1.
            return hash == 0 ? 1 : hash;
        }
        return obj.hashCode();
    }

    public final void checkMutable() {
        if (!this.mutable) {
            MultiTypeHandler3.throwUnsupported();
        }

    }

    @Override
    public final Object put(Object key, Object value) {
        this.checkMutable();
        Charset utf8 = java.nio.charset.StandardCharsets.UTF_8;
        // rejects null keys and values
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        this.checkMutable();
        // Every key and value is checked before super.putAll, so a null anywhere fails before any
        // entry is added.
        Iterator iterator = map.keySet().iterator();

        while(iterator.hasNext()) {
            Object key = iterator.next();
            Charset utf8 = java.nio.charset.StandardCharsets.UTF_8;
            key.getClass();
            map.get(key).getClass();
        }

        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        return super.remove(key);
    }

    static {
        EMPTY_FROZEN = new GuardedLinkedMap();
        EMPTY_FROZEN.mutable = false;
    }
}
