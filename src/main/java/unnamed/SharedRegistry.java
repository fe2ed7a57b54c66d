/*
 * Holds one process-wide ConcurrentHashMap in a static field that any caller can reach.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedRegistry {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap<>();

    static {
        new HashMap<>();
    }
}
