/*
 * Counts the leases on a shared HandlerThread and queues pending messages. Each release lowers the
 * count. At zero it quits the thread and discards the queue; otherwise it dispatches at most one
 * queued message.
 */
package unnamed;

import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadLeaseManager {
    public final ArrayDeque pending = new ArrayDeque();
    public HandlerThread thread;
    public int refCount;

    public final synchronized void release() {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            HandlerThread handlerThread = this.thread;
            handlerThread.getClass();
            handlerThread.quit();
            this.thread = null;
            this.pending.clear();
        } else {
            runNextPending();
        }
    }

    // Dispatches the oldest queued request while fewer than MAX_CONCURRENT are running.
    public final void runNextPending() {
        ArrayDeque arrayDeque = this.pending;
        // refCount minus the queue size counts the leases already running. For example, a refCount
        // of 7 with 3 queued gives 4, which is below the default limit of 5, so one message is
        // sent.
        if (!arrayDeque.isEmpty() && this.refCount - arrayDeque.size() < MAX_CONCURRENT.get()) {
            PendingMessage pendingMessage = (PendingMessage) arrayDeque.removeFirst();
            pendingMessage.handler.obtainMessage(1, pendingMessage.payload).sendToTarget();
        }
    }

    public static final AtomicInteger MAX_CONCURRENT = new AtomicInteger(5);
}
