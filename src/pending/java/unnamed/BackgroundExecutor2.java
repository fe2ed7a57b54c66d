/*
 * An Executor with two modes. The shared instance runs tasks on its own pool of two threads, while
 * an instance built around a given ExecutorService wraps each task in a TaskWrapper before handing
 * it on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor2
implements Executor {
    /**
     * Volatile so the double-checked locking in getInstance never exposes a half-built instance;
     * the lock is taken only while this is still null.
     */
    public static volatile BackgroundExecutor2 instance;
    public final byte kind;
    public final Executor delegate;

    public BackgroundExecutor2() {
        this.kind = 0;
        // At most two threads, made by NamedThreadFactory with kind 3.
        this.delegate = Executors.newFixedThreadPool(2, new NamedThreadFactory((byte) 3));
    }

    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (BackgroundExecutor2.class) {
            if (instance == null) {
                instance = new BackgroundExecutor2();
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.delegate).execute(runnable);
                return;
            default: {
                // Wrapped executors run the task through a TaskWrapper.
                TaskWrapper wrapper = new TaskWrapper(runnable, (byte) 1);
                this.delegate.execute(wrapper);
                return;
            }
        }
    }

    public BackgroundExecutor2(ExecutorService delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }
}
