/*
 * Function whose kind byte, fixed at construction, picks one of thirty conversions for its
 * argument: a synchronized or unmodifiable view from java.util.Collections, or a fastjson2 reader
 * helper. Each branch casts the argument to the type its call needs, so a kind paired with the
 * wrong argument type throws ClassCastException.
 */
package unnamed;

import com.alibaba.fastjson2.reader.ObjectReaderCreatorASM;
import com.alibaba.fastjson2.reader.ObjectReaderImplList;
import com.alibaba.fastjson2.reader.ObjectReaderImplListStr;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.function.Function;

public final class CollectionWrapper implements Function {
    public final byte kind;

    public CollectionWrapper(byte b) {
        this.kind = b;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs an Integer argument.
                return ObjectReaderCreatorASM.i((Integer) obj);
            case 1:
                return ObjectReaderImplList.i(obj);
            case 2:
                return ObjectReaderImplList.m(obj);
            case 3:
                return ObjectReaderImplList.f(obj);
            case 4:
                // The Collections results wrap rather than copy, so changes to the backing
                // collection show through. Unmodifiable views reject writes with
                // UnsupportedOperationException, and synchronized views lock each call but still
                // need manual locking while iterating. A null argument throws
                // NullPointerException.
                return Collections.synchronizedList((List) obj);
            case 5:
                return Collections.unmodifiableCollection((Collection) obj);
            case 6:
                return Collections.unmodifiableList((List) obj);
            case 7:
                return Collections.unmodifiableSet((Set) obj);
            case 8:
                return Collections.unmodifiableSortedSet((SortedSet) obj);
            case 9:
                return Collections.unmodifiableNavigableSet((NavigableSet) obj);
            case 10:
                // Kinds 10, 12, 13, 22 and 23 cast to Collection or List before calling the reader
                // helper; kinds 1 to 3 and 17 to 21 pass the argument uncast.
                return ObjectReaderImplList.j((Collection) obj);
            case 11:
                return Collections.synchronizedCollection((Collection) obj);
            case 12:
                return ObjectReaderImplList.g((List) obj);
            case 13:
                return ObjectReaderImplList.h((Collection) obj);
            case 14:
                return Collections.synchronizedSet((Set) obj);
            case 15:
                return Collections.synchronizedSortedSet((SortedSet) obj);
            case 16:
                return Collections.synchronizedNavigableSet((NavigableSet) obj);
            case 17:
                return ObjectReaderImplList.b(obj);
            case 18:
                return ObjectReaderImplList.e(obj);
            case 19:
                return ObjectReaderImplList.c(obj);
            case 20:
                return ObjectReaderImplList.l(obj);
            case 21:
                return ObjectReaderImplList.k(obj);
            case 22:
                return ObjectReaderImplListStr.a((Collection) obj);
            case 23:
                return ObjectReaderImplListStr.b((Collection) obj);
            case 24:
                // Kinds 24 to 28 and the default take maps, so their views follow the same
                // wrap-not-copy rules for entries.
                return Collections.synchronizedMap((Map) obj);
            case 25:
                return Collections.synchronizedNavigableMap((NavigableMap) obj);
            case 26:
                return Collections.synchronizedSortedMap((SortedMap) obj);
            case 27:
                return Collections.unmodifiableMap((Map) obj);
            case 28:
                return Collections.unmodifiableSortedMap((SortedMap) obj);
            // Every kind above 28 or below 0 lands here and must receive a NavigableMap.
            default:
                return Collections.unmodifiableNavigableMap((NavigableMap) obj);
        }
    }
}
