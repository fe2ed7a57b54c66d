/*
 * Iterates an IndexedSource's int values in order, starting from index 0. hasNext reads size()
 * again on every call.
 */
package unnamed;

public final class IndexedSourceIterator extends fq2 {

    public final IndexedSource source;
    public int index = 0;

    public IndexedSourceIterator(IndexedSource source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return index < source.size();
    }

    @Override
    public final int nextInt() {
        // The post-increment reads the value at the current index first and only then advances.
        return source.valueAt(index++);
    }
}
