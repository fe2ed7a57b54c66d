/*
 * Holds one shared Registry instance, created when the class loads; the class declares no other
 * members.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class Registry {
    public static final Registry INSTANCE;

    static {
        Registry registry = new Registry();
        new LinkedHashMap();
        INSTANCE = registry;
    }
}
