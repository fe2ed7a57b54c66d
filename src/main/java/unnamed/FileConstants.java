/*
 * Holds one constant, DEFAULT_FLAGS, which the static initializer sets to zero.
 */
package unnamed;

import java.io.File;

public abstract class FileConstants {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        char separator = File.separatorChar;
    }
}
