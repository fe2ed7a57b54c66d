/*
 * Merges the list stored at a raw field offset in source into the list at the same offset in
 * target, reading and writing through UnsafeAccess. Read-only target lists are first swapped for
 * mutable copies sized for both lists, and then the source elements are appended.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends FieldMerger {
	public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

	@Override
	public final void merge(Object target, Object source, long offset) {
		List list = (List) UnsafeAccess.getObject(offset, source);
		int size = list.size();
		List list2 = (List) UnsafeAccess.getObject(offset, target);

		// An empty target is replaced by an empty list of a matching kind. Because its size stays
		// 0, the last step then stores the source's own list object in the target field.
		if (list2.isEmpty()) {
			List newList = list2 instanceof StringListView ? new StringCollection(size) : ((list2 instanceof MutableLongListContract) && (list2 instanceof CopyableList)) ? ((CopyableList) list2).copyWithCapacity(size) : new ArrayList<>(size);
			UnsafeAccess.putObject(target, newList, offset);
			list2 = newList;
		} else {
			AbstractList arrayList2;
			if (unmodifiableListClass.isAssignableFrom(list2.getClass())) {
				arrayList2 = new ArrayList(list2.size() + size);
				arrayList2.addAll(list2);
				UnsafeAccess.putObject(target, arrayList2, offset);
				list2 = arrayList2;
			} else if (list2 instanceof WrappedStringList) {
				WrappedStringList wrapped = (WrappedStringList) list2;
				StringCollection arrayList3 = new StringCollection(wrapped.delegate.size() + size);
				arrayList3.addAll(wrapped);
				UnsafeAccess.putObject(target, arrayList3, offset);
				list2 = arrayList3;
			} else if ((list2 instanceof MutableLongListContract) && (list2 instanceof CopyableList)) {
				CopyableList copyable = (CopyableList) list2;
				// Copyable lists already marked modifiable are appended to in place.
				if (!copyable.modifiable) {
					list2 = copyable.copyWithCapacity(list2.size() + size);
					UnsafeAccess.putObject(target, list2, offset);
				}
			}
		}
		int size2 = list2.size();
		int size3 = list.size();
		if (size2 > 0 && size3 > 0) {
			list2.addAll(list);
		}
		if (size2 > 0) {
			list = list2;
		}
		UnsafeAccess.putObject(target, list, offset);
	}
}
