/*
 * Holds a single public constant: a default priority of zero.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class EventRegistry {

    public static final int DEFAULT_PRIORITY = 0;

    static {
        new CopyOnWriteArraySet<>();
    }
}
