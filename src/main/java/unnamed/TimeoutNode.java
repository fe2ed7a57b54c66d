package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.Timeout;

/**
 * A timeout fired by the watchdog thread (PriorityThread mode 0 with TimeoutWatchdog): queued nodes
 * wait in one shared 1-based heap ordered by the time they are due, and timedOut() runs once that
 * time has passed.
 */
public class TimeoutNode extends Timeout {
    // Guards the queue, the sentinel and every node's state; the watchdog waits on condition.
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    // The watchdog exits after the queue has stayed empty this long.
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public static final TimeoutQueue queue = new TimeoutQueue();
    // Set while a watchdog thread runs; the watchdog returns it when it exits for idleness.
    public static TimeoutNode idleSentinel;

    static {
        // Slot 0 stays unused; TimeoutWatchdog doubles the array when the last slot is taken.
        queue.heap = new TimeoutNode[8];
    }

    // Slot in the heap, -1 while not queued.
    public int index = -1;
    // 0 idle, 1 queued, 2 timed out
    private int state;
    private long timeoutAt;

    public final long getTimeoutAt() {
        return timeoutAt;
    }

    public final long remainingNanos(long now) {
        return timeoutAt - now;
    }

    /** Fixes when this node is due: from its timeout, its deadline, or the earlier of the two. */
    public final void setTimeoutAt() {
        long now = System.nanoTime();
        long timeoutNanos = timeoutNanos();
        boolean hasDeadline = hasDeadline();
        if (timeoutNanos != 0L && hasDeadline) {
            timeoutAt = now + Math.min(timeoutNanos, deadlineNanoTime() - now);
        } else if (timeoutNanos != 0L) {
            timeoutAt = now + timeoutNanos;
        } else if (hasDeadline) {
            timeoutAt = deadlineNanoTime();
        } else {
            // A node without a timeout or a deadline is never queued.
            throw new AssertionError();
        }
    }

    public static void setState(TimeoutNode node, int state) {
        node.state = state;
    }

    /** Runs on the watchdog thread, outside the lock, once this node's time has passed. */
    protected void timedOut() {
    }
}
