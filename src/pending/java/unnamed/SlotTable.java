/*
 * Holds two parallel arrays of equal length, values and entries, tied to a coroutine context, with
 * an index that starts at 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SlotTable {
    public int index;
    public final CoroutineContext owner;
    public final Object[] values;
    public final SlotEntry[] entries;

    public SlotTable(int size, CoroutineContext owner) {
        this.owner = owner;
        this.values = new Object[size];
        this.entries = new SlotEntry[size];
    }
}
