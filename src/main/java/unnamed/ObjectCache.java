/*
 * Holds one static lock object and one shared raw HashMap, nothing else.
 */
package unnamed;

import java.util.HashMap;

public abstract class ObjectCache {
    public static final Object lock = new Object();
    public static final HashMap cache = new HashMap();
}
