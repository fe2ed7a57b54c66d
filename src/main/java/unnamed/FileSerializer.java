/*
 * A contract for reading an object of a reported type from a file and writing such an object out.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer {
    Class getType();
    Object read(File file) throws FileNotFoundException;
    void write(Object obj) throws IOException;
}
