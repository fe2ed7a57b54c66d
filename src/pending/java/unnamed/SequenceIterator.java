/*
 * Iterates the nodes held in list.items by position, starting before the first one at index -1.
 * remove is allowed once per call to next. It detaches the node from its owner, marks its slot
 * with DELETED and flags the storage as holding garbage, instead of shifting entries.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterator implements Iterator, CharSequenceIterable {
    public final ResolvedPeriodHolder list;
    public int index;
    public boolean canRemove;

    public SequenceIterator(ResolvedPeriodHolder list) {
        this.list = list;
        index = -1;
    }

    @Override
    public final boolean hasNext() {
        return index + 1 < ((IndexedSource) list.items).size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            canRemove = true;
            // The index is advanced before reading, so the first call reads position 0.
            return (GraphNode) ((IndexedSource) list.items).get(++index);
        }
        ModeDispatcher2.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (canRemove) {
            IndexedSource registered = (IndexedSource) list.items;
            GraphNode removed = (GraphNode) registered.get(index);
            removed.owner = null;
            int position = index;
            Object[] values = registered.values;
            Object deleted = ContainerConstants.DELETED;
            // mark the slot as deleted instead of shifting the storage
            if (values[position] != deleted) {
                values[position] = deleted;
                registered.garbage = true;
            }
            // Stepping the index back by one makes the next call to next ask for the same position
            // again.
            index = position - 1;
            canRemove = false;
        } else {
            MultiTypeHandler.throwIllegalState("You must call next() before you can remove an element");
        }
    }
}
