/*
 * Stores an int narrowed to a byte, so 300 becomes 44.
 */
package unnamed;

public final class ByteHolder
        extends BaseValue {

    public final byte value;

    public ByteHolder(int n) {
        this.value = (byte)n;
    }
}
