/*
 * Creates one shared instance. Because INSTANCE is declared before the static block, it already
 * exists when the block binds a HolderThreadSource to it, builds an "Empty Thread" snapshot with
 * ids of -1 and increments ThreadStats.instanceCount once. close() closes the shared
 * ResourceCounter, not any state of its own.
 */
package unnamed;

public final class ThreadPoolHolder implements AutoCloseable {
    public static final ThreadPoolHolder INSTANCE = new ThreadPoolHolder();
    public static ThreadSource threadSource;
    public static final ThreadSnapshot EMPTY_THREAD;
    public volatile boolean closed;
    public final Object lock;

    static {
        HolderThreadSource source = new HolderThreadSource(INSTANCE);
        threadSource = source;
        EMPTY_THREAD = new ThreadSnapshot(-1L, -1L, "Empty Thread", source);
        ThreadStats.instanceCount.incrementAndGet();
    }

    public ThreadPoolHolder() {
        lock = new Object();
    }

    @Override
    public final void close() {
        ResourceCounter.INSTANCE.close();
    }
}
