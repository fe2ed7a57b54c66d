/*
 * A list iterator over one of two sources, chosen by the constructor. Kind 1 returns a FrameLists'
 * own elements. Kind 0 returns an iterator for each array slot.
 */
package unnamed;

public final class WrappingListIterator extends AbstractIndexedListIterator {
    public final byte kind;

    public WrappingListIterator(ArrayContainer arr, int size) {
        super(size, 0);
        this.kind = 0;
        this.source = arr;
    }

    public WrappingListIterator(FrameLists frameLists, int index) {
        super(frameLists.size(), index);
        this.kind = 1;
        this.source = frameLists;
    }

    public final Iterable source;

    @Override
    public final Object elementAt(int index) {
        switch (this.kind) {
            case 1:
                return ((FrameLists) this.source).get(index);
            default:
                // Each call creates a new iterator over the iterable at that index, not the
                // iterable itself.
                return ((ArrayContainer) this.source).iterables[index].iterator();
        }
    }
}
