/*
 * Gives a list iterator whose elements pass through a function as they are read. previous applies
 * transform to each element it returns, while hasPrevious and the index methods pass straight to
 * the backing iterator. The type byte decides whether the function is a TransformedList's mapper
 * or a WrappedSequentialList's guard. add and set always throw.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappedListIterator extends ConvertingIterator implements ListIterator {
    public final byte type;
    public final AbstractList source;

    public MappedListIterator(AbstractList abstractList, ListIterator listIterator, byte b) {
        super(listIterator);
        this.type = b;
        this.source = abstractList;
    }

    @Override // unnamed.ConvertingIterator
    public final Object transform(Object obj) {
        byte b = this.type;
        AbstractList abstractList = this.source;
        switch (b) {
            case 0:
                // The source list must be a TransformedList for type 0 and a WrappedSequentialList
                // for any other type, or this cast throws ClassCastException.
                return ((TransformedList) abstractList).mapper.apply_2(obj);
            default:
                return ((WrappedSequentialList) abstractList).guard.apply_2(obj);
        }
    }

    @Override
    public final void add(Object obj) {
        // Writes through this iterator throw UnsupportedOperationException; set below does the
        // same.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        // Indices are those of the backing iterator, because each element maps to exactly one
        // result.
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        return transform(((ListIterator) this.backingIterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
