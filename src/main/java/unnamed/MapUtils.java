package unnamed;

import java.util.LinkedHashMap;

/**
 * Maps built from key/value pairs, keeping the order the pairs come in.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static LinkedHashMap mapOf(Pair3... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length);
        for (Pair3 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static void putEntry(LinkedHashMap map, Object key, Object value) {
        map.put(key, value);
    }
}
