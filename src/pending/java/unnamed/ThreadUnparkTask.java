package unnamed;

import java.util.concurrent.locks.LockSupport;

/**
 * Wakes the thread parked for this result.
 */
public final class ThreadUnparkTask extends TaskBase {
    public final ThreadSource resultHandler;
    public final Thread thread;

    public ThreadUnparkTask(ChatScope chatScope, Thread thread, ThreadSource threadSource) {
        super(chatScope, true);
        this.thread = thread;
        this.resultHandler = threadSource;
    }

    @Override // unnamed.TaskBase
    public final void onComplete(Object token) {
        // Unparking the current thread would be pointless, since it is already running.
        if (!StringUtils5.sameThread(Thread.currentThread(), this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
