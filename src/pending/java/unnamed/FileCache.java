/*
 * Contract mapping CacheKey values to Files, with put, lookup and clear.
 */
package unnamed;

import java.io.File;

public interface FileCache {
    void put(CacheKey key, MultiTypeHandler4Library writer);

    void clear();

    File getFile(CacheKey key);
}
