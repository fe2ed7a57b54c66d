/*
 * Collects objects into the base class's growable array and returns them as an immutable list
 * sized to the element count.
 */
package unnamed;

public final class ObjectArrayBuilder extends ArrayBuilderBase {

    public ObjectArrayBuilder(int i) {
        super(i);
    }

    public final void addAll(Object... elements) {
        int length = elements.length;
        ResultKt.checkElementsNotNull(length, elements);
        // Space for all new elements is ensured before the copy, so a single arraycopy appends
        // them after the current size.
        ensureCapacity(length);
        System.arraycopy(elements, 0, this.contents, this.size, length);
        this.size += length;
    }

    public final FutureList build() {
        // Marks the array as shared before it is handed to the built list.
        this.forceCopy = true;
        Object[] contents = this.contents;
        return FrameLists.asImmutableList(this.size, contents);
    }
}
