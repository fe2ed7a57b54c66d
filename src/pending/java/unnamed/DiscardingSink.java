/*
 * Sink that consumes and drops written data: write skips byteCount bytes from the source, flush
 * and close do nothing, and no timeout applies.
 */
package unnamed;

public final class DiscardingSink implements Sink {
    @Override
    public final void write(Buffer2 source, long byteCount) {
        source.skip(byteCount);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final IoTimeout timeout() {
        return IoTimeout.NONE;
    }
}
