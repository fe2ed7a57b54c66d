/*
 * Holds cache settings, two insertion-ordered maps and a keyword list. Keywords given at
 * construction decide, by substring match on a key's name, whether hasMatchingTag reports the key.
 * The map helpers take the map as an argument, so the same methods can work on either map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CacheStore {
    public boolean enabled = true;
    /**
     * One day in seconds: 24 × 60 × 60 = 86400.
     */
    public long ttlSeconds = 24L * 60L * 60L;
    public int maxSize = 10;
    public long lastUpdateTime = 0L;

    public final LinkedHashMap cacheMap = new LinkedHashMap();
    public final Object cacheLock = new Object();

    public final LinkedHashMap tagMap = new LinkedHashMap();
    public final Object tagLock = new Object();

    public final ArrayList keywords = new ArrayList();

    public CacheStore(String... args) {
        // Wall-clock milliseconds, unlike ttlSeconds, which is in seconds.
        this.lastUpdateTime = System.currentTimeMillis();
        this.cacheMap.clear();
        this.keywords.clear();
        for (int i = 0; i < args.length; ++i) {
            String temp = args[i];
            // Null keywords are skipped, so new CacheStore("a", null, "b") keeps two entries.
            if (null == temp) {
                continue;
            }
            this.keywords.add(temp);
        }
    }

    /**
     * Copies only the three settings from the event; the maps, keywords and lastUpdateTime stay as
     * they are.
     */
    public void applyConfig(MapEntryEvent config) {
        this.enabled = config.enabled;
        this.ttlSeconds = config.ttlSeconds;
        this.maxSize = config.maxSize;
    }

    public boolean containsKey(LinkedHashMap map, MapKey key) {
        return map.containsKey(key);
    }

    public Object getEntry(LinkedHashMap map, MapKey key) {
        return map.get(key);
    }

    // true when the key's name contains any of the configured keywords
    public final boolean hasMatchingTag(MapKey key) {
        if (null == key.name) return false;

        ArrayList list = this.keywords;

        for (int i = 0, num = list.size(); i < num; ++i) {
            String tag = (String) list.get(i);

            // Substring, not equality: with keyword "img", a name "user_img_1" matches; the first
            // hit returns at once.
            if (null != tag && key.name.contains(tag)) {
                return true;
            }
        }

        return false;
    }

    public void removeEntry(LinkedHashMap map, MapKey key) {
        // A null key is ignored instead of being passed to map.remove.
        if (key == null) {
            return;
        }
        map.remove(key);
    }
}
