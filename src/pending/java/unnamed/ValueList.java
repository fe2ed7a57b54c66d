/*
 * A SerializableBean that holds other beans in a list. Equality, hash and iteration all delegate
 * to that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ValueList extends SerializableBean implements Iterable {

	public final ArrayList items;

	public ValueList() {

		items = new ArrayList();
	}

	@Override
	public String getTag() {

		int size = this.items.size();
		// Only a single-element list has a tag, its element's. Any other size reports the size
		// through MultiTypeHandler.throwIllegalState, and null is returned if that call comes
		// back.
		if (size == 1) return ((SerializableBean)this.items.get(0)).getTag();
		MultiTypeHandler.throwIllegalState(MiscUtils.appendIntToString(size, "Array must have size 1, but has size "));
		return null;
	}

	@Override
	public boolean equals(Object obj) {

		return obj == this || (obj instanceof ValueList arrayValue && arrayValue.items.equals(this.items));
	}

	@Override
	public int hashCode() {

		return items.hashCode();
	}

	@Override
	public Iterator iterator() {

		return items.iterator();
	}

}
