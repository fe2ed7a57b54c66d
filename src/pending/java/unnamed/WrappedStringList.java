/*
 * Exposes a StringCollection as a List of strings that reads through to it without copying. Size,
 * indexed access and iteration all delegate, and iterators are wrapped in adapter objects that
 * hold the delegate's iterator. Mutators inherited from AbstractList throw
 * UnsupportedOperationException, as does adding an observer.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view over a {@link StringCollection}.
 */
public final class WrappedStringList extends AbstractList implements StringListView, RandomAccess {
    public final StringCollection delegate;

    public WrappedStringList(StringCollection delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addObserver(FieldValue fieldValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getRaw(int i) {
        // Reads the backing elements list directly and skips the String cast that get applies.
        return delegate.elements.get(i);
    }

    @Override
    public final Object get(int i) {
        // A non-String element makes this cast throw ClassCastException.
        return (String) this.delegate.get(i);
    }

    @Override
    public final Iterator iterator() {
        StringIteratorAdapter stringIteratorAdapter = new StringIteratorAdapter();
        stringIteratorAdapter.iterator = this.delegate.iterator();
        return stringIteratorAdapter;
    }

    @Override
    public final ListIterator listIterator(int i) {
        StringListIteratorAdapter stringListIteratorAdapter = new StringListIteratorAdapter();
        stringListIteratorAdapter.listIterator = this.delegate.listIterator(i);
        return stringListIteratorAdapter;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final StringListView asStringList() {
        // Returns itself, since this list is already a string list view.
        return this;
    }

    @Override
    public final List asUnmodifiableList() {
        // The result is a view, so later changes to the delegate's elements remain visible through
        // it.
        return Collections.unmodifiableList(this.delegate.elements);
    }
}
