package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The factory uses itself as the per-factory thread counter, which starts at 0. POOL_NUMBER
 * numbers the factories from 1. Example: the first factory named "io" yields io-pool-1-thread-0,
 * then io-pool-1-thread-1.
 */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final String namePrefix;

    public NamedThreadFactory(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("-pool-");
        this.namePrefix = sb.append(NamedThreadFactory.POOL_NUMBER.getAndIncrement()).append("-thread-").toString();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.namePrefix);
        // Threads are non-daemon and run at normal priority 5.
        PriorityThread thread = new PriorityThread(runnable, sb.append(getAndIncrement()).toString(), (byte)3);
        thread.setDaemon(false);
        thread.setUncaughtExceptionHandler(new LoggingExceptionHandler((byte)0));
        thread.setPriority(5);
        return thread;
    }
}
