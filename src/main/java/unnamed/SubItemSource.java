/*
 * Extends ItemSource with access to child ItemSource entries by index.
 */
package unnamed;

public interface SubItemSource extends ItemSource {
    ItemSource getChild(int i);
}
