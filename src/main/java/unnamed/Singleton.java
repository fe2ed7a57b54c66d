/*
 * Serializable holder of one eagerly created instance, plus a static lastIndex that starts at -1.
 */
package unnamed;

import java.io.Serializable;

public final class Singleton implements Serializable {

    public static final Singleton INSTANCE;
    public static int lastIndex;

    static {
        INSTANCE = new Singleton();
        lastIndex = -1;
    }

}
