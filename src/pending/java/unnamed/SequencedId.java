/*
 * Copies the given IdSource's seed into a fixed sequence value; counter is static and shared
 * class-wide.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequencedId {
    public static final AtomicLong counter = new AtomicLong();
    public final long sequence;

    public SequencedId(IdSource source) {
        this.sequence = source.seed;
    }
}
