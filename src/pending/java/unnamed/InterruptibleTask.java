/*
 * Runs a computation once and lets another thread interrupt it, keeping all state in the atomic
 * reference. The reference is null before start, the running Thread during work, an
 * InterruptedMarker while an interrupt is being delivered, INTERRUPTING while the runner is parked
 * waiting, and DONE at the end. run claims the task by swapping null for its thread, so only the
 * first caller computes. interruptRunningThread swaps that thread for a marker, interrupts it,
 * then sets DONE and unparks the runner if it had parked. The result or error is reported only
 * after any interrupt in progress has finished.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

public abstract class InterruptibleTask
extends AtomicReference
implements Runnable {
    /**
     * Both sentinels are compared by identity, so they are distinct objects even though they are
     * built alike.
     */
    public static final SentinelRunnable DONE = new SentinelRunnable((byte) 2);
    public static final SentinelRunnable INTERRUPTING = new SentinelRunnable((byte) 2);

    public abstract Object compute() throws IOException;

    public abstract boolean shouldSkip();

    public abstract void onResult(Object result);

    public abstract void onError(Throwable throwable);

    public abstract String describeTask();

    public final void interruptRunningThread() {
        Runnable runnable = (Runnable) this.get();
        if (runnable instanceof Thread) {
            InterruptedMarker marker = new InterruptedMarker(this);
            // The marker records the interrupting thread and is later used as the park blocker.
            marker.setThread(Thread.currentThread());
            // This fails when the task has already finished or another interrupter got there
            // first, and then nothing is interrupted.
            if (this.compareAndSet(runnable, marker)) {
                try {
                    ((Thread) runnable).interrupt();
                } finally {
                    // The runner may have parked while the interrupt was being delivered
                    if ((Runnable) this.getAndSet(DONE) == INTERRUPTING) {
                        LockSupport.unpark((Thread) runnable);
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        Thread t = Thread.currentThread();
        if (!this.compareAndSet(null, t)) {
            return;
        }
        // Checked once before computing. When it is true, neither compute nor either callback
        // runs, but the state still moves to DONE.
        boolean should = this.shouldSkip();
        Object result = null;
        Throwable error = null;
        try {
            if (!should) {
                result = this.compute();
            }
        } catch (Throwable e) {
            if (e instanceof InterruptedException) {
                // Catching InterruptedException clears the flag, so it is set again here.
                Thread.currentThread().interrupt();
            }
            error = e;
        } finally {
            // This fails only when an interrupter has replaced this thread in the reference, so
            // the runner waits for that interrupter to finish.
            if (!this.compareAndSet(t, DONE)) {
                this.waitForInterrupt(t);
            }
            if (!should) {
                if (error == null) {
                    this.onResult(result);
                } else {
                    this.onError(error);
                }
            }
        }
    }

    /*
     * Spins and then parks until the interrupting thread is finished,
     * restoring the interrupt flag of the given thread if it was set meanwhile.
     */
    public final void waitForInterrupt(Thread thread) {
        Runnable runnable = (Runnable) this.get();
        InterruptedMarker activeInterrupt = null;
        boolean restoreInterrupt = false;
        int spinCount = 0;
        while (true) {
            boolean isMarker = runnable instanceof InterruptedMarker;
            if (!isMarker && runnable != INTERRUPTING) {
                if (restoreInterrupt) {
                    thread.interrupt();
                }
                return;
            }
            if (isMarker) {
                activeInterrupt = (InterruptedMarker) runnable;
            }
            // For the first 1000 checks the runner only yields. After that it publishes
            // INTERRUPTING and parks until the interrupter's getAndSet sees INTERRUPTING and
            // unparks it.
            if (++spinCount > 1000) {
                if (runnable == INTERRUPTING || this.compareAndSet(runnable, INTERRUPTING)) {
                    // Thread.interrupted clears the flag so park can actually block. The flag's
                    // value is remembered and restored before returning.
                    restoreInterrupt = Thread.interrupted() || restoreInterrupt;
                    LockSupport.park(activeInterrupt);
                }
            } else {
                Thread.yield();
            }
            runnable = (Runnable) this.get();
        }
    }

    @Override
    public final String toString() {
        Runnable runnable = (Runnable) this.get();
        String stateStr = runnable == DONE ? "running=[DONE]" : (runnable instanceof InterruptedMarker ? "running=[INTERRUPTED]" : (runnable instanceof Thread ? "running=[RUNNING ON " + ((Thread) runnable).getName() + "]" : "running=[NOT STARTED YET]"));
        return TextBuilders.of(stateStr, ", ").append(this.describeTask()).toString();
    }
}
