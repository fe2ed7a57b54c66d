/*
 * Builds one CacheEntry per key when constructed and keeps only the keys whose entries map is
 * non-empty. Lookups of exact keys read that precomputed map. Other keys are resolved on demand
 * against the kept keys and remembered in a second map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public final class ItemCache {

  public static final ItemCache INSTANCE = new ItemCache(SelectorBase.DEFAULT, 1, EmptySet.INSTANCE);

  public final Set keys;

  public final LinkedHashMap cache;

  public final LinkedHashMap lazyCache;

  public final SelectorBase source;

  public final int flags;

  public ItemCache(SelectorBase source, int flags, Set keys) {
    this.source = source;
    this.flags = flags;

    this.cache = new LinkedHashMap();
    this.lazyCache = new LinkedHashMap();


    for (CameraProfile key : (Set<CameraProfile>) keys) {
      CacheEntry entry = new CacheEntry(new KeyedSource(this.source, key), this.flags);

      // A key whose entry has no entries is dropped, so lookup returns null for it even if it is
      // exact.
      if (!(new ArrayList(entry.entries.keySet())).isEmpty()) {
        this.cache.put(key, entry);
      }
    }

    // keys is a live view of cache's key set, in the order the keys were inserted.
    this.keys = this.cache.keySet();
  }

  public final CacheEntry lookup(CameraProfile key) {
    return key.isExact() ? (CacheEntry) this.cache.get(key) : this.lazyEntry(key);
  }

  private CacheEntry lazyEntry(CameraProfile key) {
    Object entry = this.lazyCache.get(key);
    if (entry == null) {
      // Only a match against one of the kept keys produces an entry. A null result is stored too,
      // but get returns null again next time, so a miss is recomputed on every lookup.
      entry = ViewClickUtils.matchesAny(key, this.cache.keySet()) ?
          new CacheEntry(new KeyedSource(this.source, key), this.flags) : null;
      this.lazyCache.put(key, entry);
    }

    return (CacheEntry) entry;
  }
}
