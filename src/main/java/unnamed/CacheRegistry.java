/*
 * Exposes one shared lock object for callers to synchronize on.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CacheRegistry {
    public final Object lock = new Object();

    public CacheRegistry() {
        new LinkedHashMap<>();
        new LinkedHashSet<>();
    }
}
