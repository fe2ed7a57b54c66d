/*
 * Map builder on MediaEncoderTask in which put and putAll return this for chaining, entrySet
 * always throws UnsupportedOperationException, and putString stores a String-to-Integer entry
 * through super.put without returning anything.
 */
package unnamed;

public final class BiMapBuilder extends MediaEncoderTask
{
    @Override
    public final ReadOnlyMap entrySet() {
        throw new UnsupportedOperationException("Not supported for bimaps");
    }
    
    @Override
    public final MediaEncoderTask put(final Object o, final Object o2) {
        super.put(o, o2);
        return this;
    }
    
    @Override
    public final MediaEncoderTask putAll(final Iterable iterable) {
        super.putAll(iterable);
        return this;
    }
    
    public final void putString(final String s, final Integer n) {
        super.put(s, n);
    }
    
    public BiMapBuilder(final int expectedSize) {
        super(expectedSize);
    }
}
