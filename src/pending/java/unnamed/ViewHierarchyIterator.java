/*
 * Serves two read-only iterators chosen by constructor: kind 0 maps each item of a
 * MappedSequence's source through its transformer, and kind 1 walks views depth first, returning
 * each view before the items of its ViewGroup iterator. In kind 1, source is a stack of suspended
 * parent iterators and current is the level being read.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewHierarchyIterator implements Iterator, CharSequenceIterable {
    public final byte kind;
    public final Object source;
    public Iterator current;

    public ViewHierarchyIterator(MappedSequence sequence) {
        this.kind = (byte) 0;
        this.source = sequence;
        this.current = sequence.source.iterator();
    }

    public ViewHierarchyIterator(Iterator it) {
        this.kind = (byte) 1;
        it.getClass();
        this.source = new ArrayList<>();
        this.current = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.current.hasNext();
            default:
                return this.current.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                return ((MappedSequence) this.source).transformer.invoke(this.current.next());
            default:
                Object next2 = this.current.next();
                ArrayList arrayList = (ArrayList) this.source;
                View view = (View) next2;
                view.getClass();
                ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
                Iterator children = group != null ? new ArrayLikeIterator(group, (byte) 3) : null;
                // After each step, current either has items left or the stack is empty, which is
                // why hasNext checks only current. If view A's group iterator yields B and C and
                // neither has items below, starting from an iterator over A gives A, B, C, and
                // then hasNext is false.
                if (children == null || !children.hasNext()) {
                    // Climb back up to the nearest parent level that still has views left.
                    while (!this.current.hasNext() && (!arrayList.isEmpty())) {
                        this.current = (Iterator) ListOps.last(arrayList);
                        MutableCollections.removeLastItem(arrayList);
                    }
                } else {
                    // Saves the unfinished iterator so the walk resumes with the next sibling once
                    // this group's items are used up.
                    arrayList.add(this.current);
                    this.current = children;
                }
                return next2;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
