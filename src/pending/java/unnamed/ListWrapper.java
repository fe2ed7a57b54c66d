/*
 * List view backed by the ArrayList given to the constructor. Element reads and writes go straight
 * to that list, so changes show through in both directions. add maps its index through wn0.d0,
 * while get, set and j map theirs through wn0.c0 before touching the list. i returns the list's
 * size, and j removes the element at the mapped index. Iterators come from dj4 over this wrapper
 * and start at 0 or at the given index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ListWrapper
        extends l1 {
    public final ArrayList list;

    public ListWrapper(ArrayList list) {
        super(0);
        this.list = list;
    }

    @Override
    public final void add(int n, Object object) {
        this.list.add(wn0.d0(n, this), object);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final Object get(int n) {
        return this.list.get(wn0.c0(n, this));
    }

    @Override
    public final int i() {
        return this.list.size();
    }

    @Override
    public final Iterator iterator() {
        return new dj4(this, 0);
    }

    @Override
    public final Object j(int o) {
        return this.list.remove(wn0.c0(o, this));
    }

    @Override
    public final ListIterator listIterator() {
        ListIterator listIterator = new dj4(this, 0);
        return listIterator;
    }

    @Override
    public final Object set(int o, Object object) {
        ArrayList arrayList = this.list;
        o = wn0.c0(o, this);
        return arrayList.set(o, object);
    }

    @Override
    public final ListIterator listIterator(int n) {
        return new dj4(this, n);
    }
}
