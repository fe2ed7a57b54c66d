/*
 * Random source built from five 32-bit state words and a counter. Each draw shifts the words
 * along, mixes the old x into a new v with xor-shifts, adds 362437 to the counter and returns v
 * plus the counter. nextBits and nextRawInt both draw from nextInt.
 */
package unnamed;

import java.io.Serializable;

public final class XorShiftRandom extends AbstractRandom implements Serializable {
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int counter;

    @Override
    public final int nextBits(int bitCount) {
        // For bitCount 8, bits >>> 24 keeps the top 8 bits, and -8 >> 31 is -1, an all-ones mask.
        // For 0 the Java shift count 32 wraps to 0, so the zero mask produces the 0.
        int bits = this.nextInt();
        // Top bitCount bits, or 0 when bitCount is 0
        return bits >>> 32 - bitCount & -bitCount >> 31;
    }

    // AbstractRandom's raw draw: one step of the generator.
    @Override
    public final int nextRawInt() {
        return this.nextInt();
    }

    public final int nextInt() {
        int t = this.x;
        t ^= t >>> 2;
        this.x = this.y;
        this.y = this.z;
        this.z = this.w;
        int vv = this.v;
        this.w = vv;
        // New word: v ^ (v << 4) ^ t ^ (t << 1), where t is the old x already mixed with t >>> 2.
        this.v = vv = vv ^ vv << 4 ^ t ^ t << 1;
        // int overflow wraps, so the counter runs modulo 2^32.
        int counter = this.counter + 362437;
        this.counter = counter;
        return vv + counter;
    }

    public XorShiftRandom() {
        super(0);
    }
}
