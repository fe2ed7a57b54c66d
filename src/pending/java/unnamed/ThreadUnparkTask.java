/*
 * Wakes a given thread with LockSupport.unpark when the task completes. When completion runs on
 * that same thread, it skips the call, since there is nothing to wake.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;

public final class ThreadUnparkTask extends TaskBase {
    public final ThreadSource resultHandler;
    public final Thread thread;

    public ThreadUnparkTask(CoroutineContext chatScope, Thread thread, ThreadSource threadSource) {
        super(chatScope, true);
        this.thread = thread;
        this.resultHandler = threadSource;
    }

    @Override // unnamed.TaskBase
    public final void onComplete(Object token) {
        // Unparking the current thread is skipped.
        if (!KotlinIntrinsics.areEqual(Thread.currentThread(), this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
