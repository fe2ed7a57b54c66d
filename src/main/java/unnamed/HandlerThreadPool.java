package unnamed;

import java.util.ArrayDeque;

/**
 * Keeps finished handler threads for reuse, so each camera page does not start a thread of its
 * own. A returned thread is reused by the next acquire; one more than MAX_IDLE is quit.
 */
public final class HandlerThreadPool {
    private static final int MAX_IDLE = 2;
    private static final ArrayDeque<BorrowedHandlerThread> idle = new ArrayDeque<>();

    private HandlerThreadPool() {
    }

    public static synchronized BorrowedHandlerThread acquire(String name) {
        BorrowedHandlerThread thread = idle.poll();
        if (thread == null) {
            thread = new BorrowedHandlerThread(name);
            thread.start();
        }
        return thread;
    }

    public static synchronized void release(BorrowedHandlerThread thread) {
        if (idle.size() < MAX_IDLE) {
            idle.push(thread);
            return;
        }
        // Only the pool may quit a borrowed thread.
        thread.borrowed = true;
        thread.quitSafely();
    }
}
