/*
 * Immutable pair of an ItemData and its int index.
 */
package unnamed;

public final class IndexedItem {
    public final int index;
    public final ItemData item;

    public IndexedItem(ItemData item, int index) {
        this.item = item;
        this.index = index;
    }
}
