/*
 * Runs a thread whose run behaviour depends on a mode byte fixed at construction. Mode 0 is a
 * timeout watchdog that takes expired TimeoutNodes under their shared lock and fires each one.
 * Modes 1 and 2 lower the thread's priority before running the wrapped Runnable. Mode 3 logs any
 * throwable from the Runnable, and any other mode drops it silently.
 */
package unnamed;

import android.os.Process;
import android.util.Log;

import java.util.concurrent.locks.Lock;

public final class PriorityThread extends Thread {
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Watchdog loop: fires expired timeouts until the idle sentinel is dequeued.
                while (true) {
                    try {
                        while (true) {
                            // The lock is held only while waiting for a timeout; timedOut runs
                            // after unlocking, so the callback does not hold the lock.
                            Lock lock = TimeoutNode.lock;
                            lock.lock();
                            TimeoutNode timedOut;
                            try {
                                timedOut = TimeoutWatchdog.awaitTimeout();
                                // Getting the idle sentinel back clears it and ends the thread; an
                                // interrupt just restarts the wait.
                                if (timedOut == TimeoutNode.idleSentinel) {
                                    TimeoutNode.idleSentinel = null;
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            // A null result means nothing expired on this wait, so the loop waits
                            // again.
                            if (timedOut != null) {
                                timedOut.timedOut();
                            }
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            case 1:
                Process.setThreadPriority(9);
                super.run();
                return;
            case 2:
                // Process.THREAD_PRIORITY_BACKGROUND is 10; mode 1 uses 9, one step more favoured.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                super.run();
                return;
            case 3:
                try {
                    super.run();
                    return;
                } catch (Throwable throwable) {
                    Log.e("ThreadUtils", "Request threw uncaught throwable", throwable);
                    return;
                }
            default:
                try {
                    super.run();
                    return;
                } catch (Throwable ignored) {
                    return;
                }
        }
    }

    /**
     * A Runnable alone gives mode 1, priority 9 before running.
     */
    public PriorityThread(Runnable runnable) {
        super(runnable);
        this.mode = 1;
    }

    public PriorityThread(Runnable runnable, String name, byte mode) {
        super(runnable, name);
        this.mode = mode;
    }

    /**
     * A name alone gives mode 0, the watchdog loop, which runs no Runnable.
     */
    public PriorityThread(String name) {
        super(name);
        this.mode = 0;
    }

    public final byte mode;
}
