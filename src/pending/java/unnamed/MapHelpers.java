/*
 * Static helpers that build maps from Pair3 arrays or lists and pick a sized container. A
 * LinkedHashMap is used when insertion order matters, and a shared empty or singleton map when
 * there are zero or one entries. mapCapacity sizes each new LinkedHashMap from the number of
 * entries expected.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapHelpers extends FutureCallbacks {
    public static BitSetStorage createMapBuilder() {
        return new BitSetStorage(8);
    }

    public static Object getOrFail(AbstractMap map, Object key) {
        // A null result is ambiguous, so containsKey separates a key mapped to null, which returns
        // null, from an absent key, which throws NoSuchElementException.
        Object item = map.get(key);
        if (item != null) {
            return item;
        }
        // A missing key costs two lookups; a present non-null key costs only one.
        if (!map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return null;
    }

    // Initial capacity that holds expectedSize entries without rehashing at the default load factor.
    public static int mapCapacity(int expectedSize) {
        // Negative sizes are returned unchanged, so the LinkedHashMap constructor rejects them.
        if (expectedSize < 0) {
            return expectedSize;
        }
        // For example, 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            // For example, 10 gives (int)(10 / 0.75 + 1) = (int)14.33 = 14. Sizes of 2^30 and
            // above give Integer.MAX_VALUE.
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static Map mapOf(Pair3... pairs) {
        Map emptyMap;
        // An empty argument list returns the shared empty map. Otherwise a new LinkedHashMap keeps
        // pair order, and a later pair with a duplicate key replaces the earlier value.
        if (pairs.length > 0) {
            LinkedHashMap result = new LinkedHashMap(mapCapacity(pairs.length));
            putPairs(result, pairs);
            emptyMap = result;
        } else {
            emptyMap = MapsKt.emptyMap();
        }
        return emptyMap;
    }

    public static LinkedHashMap linkedMapOf(Pair3... pairs) {
        // Unlike mapOf, this always returns a new mutable map, even with no pairs.
        LinkedHashMap result = new LinkedHashMap(mapCapacity(pairs.length));
        putPairs(result, pairs);
        return result;
    }

    public static LinkedHashMap mergeMaps(Map map, Map map2) {
        LinkedHashMap result = new LinkedHashMap(map);
        // The first map is copied first, so any key present in both maps takes map2's value while
        // keeping its position from the first map.
        result.putAll(map2);
        return result;
    }

    public static final void putPairs(HashMap hashmap, Pair3[] pairs) {
        // Later pairs overwrite earlier ones with the same key.
        for (Pair3 pair : pairs) {
            hashmap.put(pair.first, pair.second);
        }
    }

    public static Map toMap(ArrayList arrayList) {
        Map t;
        int size = arrayList.size();
        // The result type depends on size: 0 gives the shared empty map, 1 gives an immutable
        // singletonMap, and 2 or more give a new insertion-ordered LinkedHashMap.
        if (size != 0) {
            if (size != 1) {
                LinkedHashMap result = new LinkedHashMap(mapCapacity(arrayList.size()));
                int count = arrayList.size();
                for (int i = 0; i < count; i++) {
                    Pair3 item = (Pair3) arrayList.get(i);
                    result.put(item.first, item.second);
                }
                return result;
            }
            Pair3 pair = (Pair3) arrayList.get(0);
            // A one-pair list returns an immutable map, so callers must not modify the result.
            t = Collections.singletonMap(pair.first, pair.second);
        } else {
            t = MapsKt.emptyMap();
        }
        return t;
    }

    /**
     * Copies the builder into the smallest fitting form using the same size rules as toMap. For
     * two or more entries the copy is independent of the builder.
     */
    public static Map optimizeReadOnlyMap(Map builder) {
        Map t;
        int size = builder.size();
        if (size != 0) {
            if (size != 1) {
                return new LinkedHashMap(builder);
            }
            Map.Entry entry = (Map.Entry) builder.entrySet().iterator().next();
            t = Collections.singletonMap(entry.getKey(), entry.getValue());
        } else {
            t = MapsKt.emptyMap();
        }
        return t;
    }
}
