/*
 * Keeps named CacheStore objects in one shared instance and serves lookups and inserts across
 * every store whose tag matches a key. getCached returns a hit from the first matching enabled
 * store. On a miss the first caller marks the key as loading and gets a false result, while later
 * callers wait until that key is stored or the mark is cleared. put stores the value in every
 * matching store and clears the mark, so a caller that got a miss must call put to release the
 * waiters.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class RequestCacheManager {
    public static volatile RequestCacheManager instance;
    public HashMap cacheMap;

    /**
     * Double-checked locking on the volatile field builds the instance once, and its map is set
     * before the field is published.
     */
    public static RequestCacheManager getInstance() {
        if (instance == null) {
            synchronized (RequestCacheManager.class) {
                if (instance == null) {
                    RequestCacheManager requestCacheManager = new RequestCacheManager();
                    requestCacheManager.cacheMap = new HashMap();
                    instance = requestCacheManager;
                }
            }
        }
        return instance;
    }

    public CachedResult getCached(MapKey key) {
        if (key == null) {
            return null;
        }
        Iterator it = this.cacheMap.values().iterator();
        while (it.hasNext()) {
            CacheStore cacheStore = (CacheStore) it.next();
            if (cacheStore != null) {
                CachedResult cachedResult = null;
                // Disabled stores and stores whose tag does not match the key are skipped, and the
                // search moves on to the next store.
                if (cacheStore.enabled && cacheStore.hasMatchingTag(key)) {
                    long currentTimeMillis = System.currentTimeMillis();
                    synchronized (cacheStore.cacheLock) {
                        // Expiry is checked in whole seconds: with ttlSeconds 60, an age of 60,999
                        // ms counts as 60 and keeps the entries, while 61,000 ms clears them all
                        // and restarts the clock.
                        if ((currentTimeMillis - cacheStore.lastUpdateTime) / 1000 > cacheStore.ttlSeconds) {
                            cacheStore.cacheMap.clear();
                            cacheStore.lastUpdateTime = currentTimeMillis;
                        }
                    }
                    synchronized (cacheStore.cacheLock) {
                        if (cacheStore.containsKey(cacheStore.cacheMap, key)) {
                            cachedResult = new CachedResult(cacheStore.getEntry(cacheStore.cacheMap, key), true);
                        }
                    }
                    if (cachedResult == null) {
                        // Waits while another caller is already loading this key
                        synchronized (cacheStore.tagLock) {
                            if (!cacheStore.containsKey(cacheStore.tagMap, key)) {
                                // No one is loading this key yet, so it is marked in tagMap and
                                // this caller falls through to a miss.
                                cacheStore.tagMap.put(key, null);
                            } else {
                                while (!cacheStore.containsKey(cacheStore.cacheMap, key)) {
                                    if (!cacheStore.containsKey(cacheStore.tagMap, key)) {
                                        break;
                                    }
                                    try {
                                        // Waits at most one second per round and then rechecks,
                                        // since put wakes only one waiter with notify.
                                        cacheStore.tagLock.wait(1000L);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // A false flag covers both a fresh load and a value obtained after
                        // waiting; only the branch above reports a hit as true.
                        cachedResult = new CachedResult(cacheStore.getEntry(cacheStore.cacheMap, key), false);
                    }
                }
                if (cachedResult != null) {
                    return cachedResult;
                }
            }
        }
        return null;
    }

    public synchronized CacheStore getRegeoCache() {
        return (CacheStore) this.cacheMap.get("regeo");
    }

    public synchronized void putCache(String str, CacheStore cacheStore) {
        this.cacheMap.put(str, cacheStore);
    }

    public void put(MapKey key, Object obj) {
        MapKey mapKey;
        Iterator it = this.cacheMap.values().iterator();
        while (it.hasNext()) {
            CacheStore cacheStore = (CacheStore) it.next();
            if (cacheStore != null && cacheStore.enabled && key != null && cacheStore.hasMatchingTag(key)) {
                synchronized (cacheStore.cacheLock) {
                    int size = cacheStore.cacheMap.size();
                    // When full, one entry is evicted first: whichever non-null key the store's
                    // map yields first. With maxSize 2 and two entries, one is removed and the new
                    // key brings the size back to 2.
                    if (size > 0 && size >= cacheStore.maxSize) {
                        Iterator keyIterator = cacheStore.cacheMap.keySet().iterator();
                        while (true) {
                            if (keyIterator.hasNext()) {
                                mapKey = (MapKey) keyIterator.next();
                                if (mapKey != null) {
                                    break;
                                }
                            } else {
                                mapKey = null;
                                break;
                            }
                        }
                        cacheStore.removeEntry(cacheStore.cacheMap, mapKey);
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    if ((currentTimeMillis - cacheStore.lastUpdateTime) / 1000 > cacheStore.ttlSeconds) {
                        cacheStore.cacheMap.clear();
                        cacheStore.lastUpdateTime = currentTimeMillis;
                    }
                    cacheStore.cacheMap.put(key, obj);
                }
                synchronized (cacheStore.tagLock) {
                    // Clearing the loading mark and notifying lets a caller blocked in getCached
                    // find the new entry.
                    cacheStore.removeEntry(cacheStore.tagMap, key);
                    cacheStore.tagLock.notify();
                }
            }
        }
    }

    /**
     * Only tag matching is checked, so a disabled or empty store still counts.
     */
    public boolean contains(MapKey key) {
        if (key == null) {
            return false;
        }
        Iterator it = this.cacheMap.values().iterator();
        while (it.hasNext()) {
            CacheStore cacheStore = (CacheStore) it.next();
            if (cacheStore != null && cacheStore.hasMatchingTag(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adapters share the same map, keyed by their class instead of a name.
     */
    public void registerAdapter(Class cls, CacheAdapter cacheAdapter) {
        this.cacheMap.put(cls, cacheAdapter);
    }
}
