/*
 * Read-only set of a ReadOnlyMap's keys. Membership and size come from the map, while iteration,
 * the list view and array copying go to the KeyList. Both must describe the same keys for contains
 * and iteration to agree.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends ReadOnlySet {
    public final transient ReadOnlyMap map;
    public final transient KeyList keyList;

    public MapKeySet(ReadOnlyMap map, KeyList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public boolean contains(Object object) {
        // Membership is a non-null lookup, so a key whose get returns null counts as absent.
        return map.get(object) != null;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public IndexedList asList() {
        return keyList;
    }

    @Override
    public Iterator iterator() {
        return listIteratorFromStart();
    }

    @Override
    public int copyIntoArray(int offset, Object[] dst) {
        return keyList.copyIntoArray(offset, dst);
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public AbstractIteratorBase listIteratorFromStart() {
        return keyList.listIterator(0);
    }
}
