/*
 * Static collection helpers: bulk add from any Iterable, in-place removal of elements a predicate
 * matches, and removal of a list's first or last element, either failing or doing nothing when the
 * list is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class MutableCollections extends CollectionHelpers {

    public static void addAll(Collection collection, Iterable iterable) {
        // getClass() on each argument throws NullPointerException early for a null collection or
        // iterable.
        collection.getClass();
        iterable.getClass();
        // A Collection source goes through one bulk addAll; other iterables are added element by
        // element.
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            collection.add(it.next());
        }
    }

    /**
     * Removes every element of the list for which the predicate returns true.
     */
    public static void removeMatching(Callback6 callback6, List list) {
        int i;
        Iterator it;
        list.getClass();
        // Random-access lists are compacted in place: kept elements shift forward with set, then
        // the leftover tail is removed from the end. For example, [a, b, c, d] with b and d
        // matching becomes [a, c, c, d] with two kept, then indices 3 and 2 are removed, giving
        // [a, c].
        if (list instanceof RandomAccess) {
            int size = list.size();
            int i2 = 0;
            int i3 = 0;
            while (true) {
                if (i2 < size) {
                    Object obj = list.get(i2);
                    if (!((Boolean) callback6.invoke(obj)).booleanValue()) {
                        if (i3 != i2) {
                            list.set(i3, obj);
                        }
                        i3++;
                    }
                    if (i2 == size - 1) {
                        i2 = i3;
                        break;
                    }
                    i2++;
                } else {
                    i2 = i3;
                    break;
                }
            }
            // When nothing matched, the kept count equals the size and there is no tail to remove.
            if (i2 >= list.size() || i2 > (i = size - 1)) {
                return;
            }
            while (true) {
                list.remove(i);
                if (i == i2) {
                    return;
                } else {
                    i--;
                }
            }
        } else {
            // A CharSequenceIterable that is not a MutableIterableMarker is rejected through the
            // helper before any element is tested.
            if ((list instanceof CharSequenceIterable) && !(list instanceof MutableIterableMarker)) {
                ViewModelScopes.throwClassCastException(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            try {
                it = ((Iterable) list).iterator();
            } catch (ClassCastException e) {
                KotlinIntrinsics.sanitizeStackTrace(e, ViewModelScopes.class.getName());
                throw e;
            }
            // Other lists drop matches through the iterator, so that iterator has to support
            // remove.
            while (it.hasNext()) {
                if (((Boolean) callback6.invoke(it.next())).booleanValue()) {
                    it.remove();
                }
            }
        }
    }

    public static Object removeFirstItem(List list) {
        list.getClass();
        if (list.isEmpty()) {
            // An empty list fails through the helper instead of yielding null.
            MultiTypeHandler.throwNoSuchElement("List is empty.");
            return null;
        }
        return list.remove(0);
    }

    public static Object removeLastItem(List list) {
        list.getClass();
        if (list.isEmpty()) {
            MultiTypeHandler.throwNoSuchElement("List is empty.");
            return null;
        }
        return list.remove(list.size() - 1);
    }

    /**
     * Unlike removeLastItem, an empty list is left alone without failing.
     */
    public static void removeLastIfAny(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return;
        }
        arrayList.remove(arrayList.size() - 1);
    }
}
