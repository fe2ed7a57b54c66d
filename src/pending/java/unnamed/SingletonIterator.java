/*
 * Iterates over exactly one element, which may be null: hasNext is true until next has returned it
 * once, after which next calls ModeDispatcher2.throwNoSuchElement.
 */
package unnamed;

public final class SingletonIterator extends BaseIterator {
    public final Object element;
    public boolean consumed;

    public SingletonIterator(Object obj) {
        this.element = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            ModeDispatcher2.throwNoSuchElement();
            return null;
        }
        this.consumed = true;
        return this.element;
    }
}
