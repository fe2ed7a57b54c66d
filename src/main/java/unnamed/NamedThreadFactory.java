package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Builds threads named threadName; the byte only selects the priority.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final byte priority;
    public final String threadName;

    @Override
    public final Thread newThread(Runnable runnable) {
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
    }
}
