/*
 * Implements the AbstractRandom operations by passing each call to the calling thread's
 * ThreadLocalRandom.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class ThreadLocalRandomSource extends AbstractRandom {
    @Override
    public final int nextBits(int bits) {
        // Keeps the top bits of a random int. The mask is all ones for bits 1 to 32 and zero for
        // bits 0, so nextBits(0) returns 0 even though a shift by 32 moves nothing.
        return (random().nextInt() >>> (32 - bits)) & (-bits >> 31);
    }

    @Override
    public final float nextFloat() {
        return (random()).nextFloat();
    }

    @Override
    public final int nextRawInt() {
        return (random()).nextInt();
    }

    @Override
    public final int nextInt(int i) {
        return (random()).nextInt(i);
    }

    @Override
    public final long nextLong() {
        return (random()).nextLong();
    }

    /**
     * Looked up on every call, so each thread draws from its own generator.
     */
    public Random random() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }

    public ThreadLocalRandomSource() {
        super(0);
    }
}
