/*
 * Contract for a source that has a name and takes updates from two raw lists.
 */
package unnamed;

import java.util.List;

public interface NamedItemSource {
    void update(List list, List list2);
    String getName();
}
