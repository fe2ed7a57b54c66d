/*
 * Contract for a resource that is opened before use and closed afterward; only open may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface Loadable {
    void open() throws IOException;

    void close();
}
