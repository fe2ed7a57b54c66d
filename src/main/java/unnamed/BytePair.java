/*
 * Holds two bytes, each narrowed from its int argument to the low eight bits.
 */
package unnamed;

public final class BytePair {
    public final byte high;
    public final byte low;

    public BytePair(int high, int low) {
        this.high = (byte) high;
        this.low = (byte) low;
    }
}
