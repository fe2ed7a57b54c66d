/*
 * Executor whose variant picks where tasks run: variant 1 posts them to the main handler, and any
 * other variant runs them at once on the calling thread. getInstance lazily creates one shared
 * variant-0 instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {
    public final byte variant;
    public static volatile ThreadExecutor instance;

    public ThreadExecutor(byte b) {
        this.variant = b;
    }

    public static ThreadExecutor getInstance() {
        if (ThreadExecutor.instance != null) {
            return ThreadExecutor.instance;
        }
        // Double-checked locking: the volatile field ensures a fast read outside the lock sees a
        // fully built instance, and the lock stops two threads from both creating one.
        synchronized (ThreadExecutor.class) {
            if (ThreadExecutor.instance == null) {
                instance = new ThreadExecutor((byte) 0);
            }
            return instance;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 1:
                MediaUtils2.getMainHandler().post(runnable);
                break;
            default:
                runnable.run();
                break;
        }
    }
}
