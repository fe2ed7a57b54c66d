package unnamed;

import java.util.concurrent.ExecutorService;

/** The diff thread pool that all diffing adapters share, created on first use under lock. */
public final class DiffExecutorHolder {
    public static final Object lock = new Object();
    public static ExecutorService sharedExecutor;
}
