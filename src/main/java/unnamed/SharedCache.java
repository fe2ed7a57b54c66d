/*
 * Holds one static HashMap, created at class load and reachable from anywhere in the program; its
 * keys and values are untyped.
 */
package unnamed;

import java.util.HashMap;

public abstract class SharedCache {
    public static final HashMap entries = new HashMap();
}
