/*
 * An immutable set kept in two arrays: elements holds the members in order for iteration, copying
 * and list views, while table is an open-addressed hash table used only by contains. The hash
 * code, mask and size are supplied by the caller and returned as given, so whoever builds an
 * instance must make them agree with the arrays.
 */
package unnamed;

import java.util.Iterator;

public final class HashedImmutableSet extends ArrayBackedSetBase {
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    /**
     * A zero-length table makes contains return false without hashing.
     */
    public static final HashedImmutableSet EMPTY_SET = new HashedImmutableSet(0, 0, 0, EMPTY_ELEMENTS, EMPTY_ELEMENTS);
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient int mask;
    public final transient int size;
    public final transient Object[] table;

    public HashedImmutableSet(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        this.elements = objArr;
        this.hashCode = i;
        this.table = objArr2;
        this.mask = i2;
        this.size = i3;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            Object[] objArr = this.table;
            if (objArr.length != 0) {
                // Open addressing: probe successive slots until a match or an empty slot.
                int i = MediaFileUtils.hashOf(obj);
                while (true) {
                    i &= this.mask;
                    Object obj2 = objArr[i];
                    if (obj2 == null) {
                        return false;
                    }
                    if (obj2.equals(obj)) {
                        return true;
                    }
                    i++;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        // Writes the first size members starting at index i and returns the next free index; with
        // i 2 and size 3 it fills slots 2 to 4 and returns 5.
        System.arraycopy(objArr2, 0, objArr, i, i2);
        return i + i2;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int backingEnd() {
        return this.size;
    }

    @Override
    public final int backingStart() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final BaseIterator readOnlyIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final FrameLists createList() {
        Object[] objArr = this.elements;
        return FrameLists.fromArray(this.size, objArr);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
