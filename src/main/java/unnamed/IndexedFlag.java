/*
 * Stores a fixed index, an enabled flag taken from isCyclic, and a mutable count initialised from
 * size.
 */
package unnamed;

public final class IndexedFlag {
    public final int index;
    public final boolean enabled;
    public int count;

    public IndexedFlag(int index, int size, boolean isCyclic) {
        this.index = index;
        this.enabled = isCyclic;
        this.count = size;
    }
}
