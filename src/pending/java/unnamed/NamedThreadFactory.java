package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds threads named threadName; the byte only selects the priority.
 * The factory uses itself as the per-factory thread counter, which starts at 0. POOL_NUMBER
 * numbers the factories from 1. Example: the first factory named "io" yields io-pool-1-thread-0,
 * then io-pool-1-thread-1.
 */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final byte priority;
    public final String threadName;
    public final String namePrefix;

    @Override
    public final Thread newThread(Runnable runnable) {
        // Only the pool-name constructor sets namePrefix.
        if (this.namePrefix != null) {
            return newPoolThread(runnable);
        }
        byte b = this.priority;
        String s = this.threadName;
        switch (b) {
            // Selector 0 gives priority 10, the highest Java allows. Any other value keeps the
            // default priority.
            case 0:
                Thread thread = new Thread(runnable, s);
                thread.setPriority(10);
                return thread;
            case 1:
                return new Thread(runnable, s);
            default:
                return new Thread(runnable, s);
        }
    }

    public NamedThreadFactory(String str, byte b) {
        this.priority = b;
        this.threadName = str;
        this.namePrefix = null;
    }

    public NamedThreadFactory(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("-pool-");
        this.namePrefix = sb.append(NamedThreadFactory.POOL_NUMBER.getAndIncrement()).append("-thread-").toString();
        this.priority = 0;
        this.threadName = null;
    }

    private Thread newPoolThread(Runnable runnable) {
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
