/*
 * A shared AutoCloseable whose close() does nothing, for callers that need a closeable with
 * nothing to release.
 */
package unnamed;

public final class NoOpCloseable implements AutoCloseable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
