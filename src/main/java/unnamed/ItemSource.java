/*
 * Declares a single iterator method for types that hand out their items.
 */
package unnamed;

import java.util.Iterator;

public interface ItemSource {
    Iterator iterator();
}
