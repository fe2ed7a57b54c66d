/*
 * Wraps an array: its length and 0 go to the superclass, a(i) reads element i, and EMPTY wraps a
 * zero-length array.
 */
package unnamed;

public final class ArrayBackedList extends p0 {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);
    public final Object[] items;

    public ArrayBackedList(Object[] objArr) {
        super(objArr.length, 0);
        this.items = objArr;
    }

    @Override
    public final Object a(int i) {
        return this.items[i];
    }
}
