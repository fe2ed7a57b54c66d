/*
 * Holds a width and height plus five SparseArray maps, all created empty by the constructor; the
 * renderer and tracker references stay null until assigned.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseIndexTable {
    public final int width;
    public final int height;
    public final SparseArray entries;
    public final SparseArray pending;
    public final SparseArray ready;
    public final SparseArray failed;
    public final SparseArray cached;
    public DisplayWindow renderer;
    public PageComposition tracker;

    /**
     * Width and height are stored as given, with no range check.
     */
    public SparseIndexTable(int width, int height) {
        this.width = width;
        this.height = height;
        this.entries = new SparseArray();
        this.pending = new SparseArray();
        this.ready = new SparseArray();
        this.failed = new SparseArray();
        this.cached = new SparseArray();
    }
}
