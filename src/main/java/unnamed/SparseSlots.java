/*
 * Pairs an int-keyed SparseArray of values with an index field that starts at -1.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseSlots {
    public final SparseArray values = new SparseArray();
    public int index = -1;
}
