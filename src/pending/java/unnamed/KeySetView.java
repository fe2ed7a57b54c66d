/*
 * Collection view over an IndexedArrayMap whose elements come from elementAt by index. Size,
 * lookups, removals and clear act on the backing map directly, so changes show on both sides. add
 * and addAll always throw UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeySetView implements Collection<Object> {
	public final IndexedArrayMap map;

	public KeySetView(IndexedArrayMap map) {
		this.map = map;
	}

	@Override
	public final boolean add(Object obj) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(Collection<?> collection) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clear() {
		map.clear();
	}

	@Override
	public final boolean contains(Object obj) {
		return map.indexOf(obj) >= 0;
	}

	@Override
	public final boolean containsAll(Collection<?> collection) {
		for (Object obj : collection) {
			if (!contains(obj)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean isEmpty() {
		return map.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		return new IndexedMapIterator(map, (byte) 1);
	}

	@Override
	public final boolean remove(Object obj) {
		IndexedArrayMap backing = map;
		int index = backing.indexOf(obj);
		if (index < 0) {
			return false;
		}
		backing.removeAt(index);
		return true;
	}

	@Override
	public final boolean removeAll(Collection<?> collection) {
		int next;
		IndexedArrayMap backing = map;
		int size = backing.count;
		int index = 0;
		boolean changed = false;
		while (index < size) {
			if (collection.contains(backing.elementAt(index))) {
				backing.removeAt(index);
				index--;
				next = size - 1;
				changed = true;
			} else {
				next = size;
			}
			index++;
			size = next;
		}
		return changed;
	}

	@Override
	public final boolean retainAll(Collection<?> collection) {
		int next;
		IndexedArrayMap backing = map;
		int size = backing.count;
		int index = 0;
		boolean changed = false;
		while (index < size) {
			if (!collection.contains(backing.elementAt(index))) {
				backing.removeAt(index);
				index--;
				next = size - 1;
				changed = true;
			} else {
				next = size;
			}
			index++;
			size = next;
		}
		return changed;
	}

	@Override
	public final int size() {
		return map.count;
	}

	@Override
	public final Object[] toArray(Object[] array) {
		IndexedArrayMap backing = map;
		int size = backing.count;
		if (array.length < size) {
			array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
		}
		for (int index = 0; index < size; index++) {
			array[index] = backing.elementAt(index);
		}
		if (array.length > size) {
			array[size] = null;
		}
		return array;
	}

	@Override
	public final Object[] toArray() {
		IndexedArrayMap backing = map;
		int size = backing.count;
		Object[] array = new Object[size];
		for (int index = 0; index < size; index++) {
			array[index] = backing.elementAt(index);
		}
		return array;
	}
}
