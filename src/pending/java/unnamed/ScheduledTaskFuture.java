/*
 * Adapts a Handler-scheduled Callable to RunnableScheduledFuture. Cancellation and result queries
 * go to a TaskFuture built in the constructor, while ordering and delay come from triggerTime, a
 * wall-clock time in milliseconds. run completes whatever FutureCompleter is held in pending.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledTaskFuture implements RunnableScheduledFuture {
    public final Callable callable;
    /**
     * Holds the completer that run will complete; the getAndSet(null) in run means each stored
     * completer receives at most one result.
     */
    public final AtomicReference pending = new AtomicReference();
    public final long triggerTime;
    public final TaskFuture task;

    public ScheduledTaskFuture(Handler handler, long triggerTime, Callable callable) {
        this.triggerTime = triggerTime;
        this.callable = callable;
        this.task = DialogUtils.toFuture(new MultiTypeHandler4Library((byte) 17, this, handler, callable, false));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.task.cancel(mayInterruptIfRunning);
    }

    @Override
    public final int compareTo(Object other) {
        Delayed other2 = (Delayed) other;
        long delay = getDelay(TimeUnit.MILLISECONDS);
        // Orders by remaining delay, so the earliest trigger sorts first.
        return Long.compare(delay, other2.getDelay(TimeUnit.MILLISECONDS));
    }

    @Override
    public final Object get() throws ExecutionException, InterruptedException {
        return this.task.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // A triggerTime of 5000 at a current time of 3000 gives 2000 ms, or 2 in SECONDS since
        // convert truncates; the value turns negative once the time has passed.
        return timeUnit.convert(this.triggerTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.task.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.task.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        FutureCompleter completer = (FutureCompleter) this.pending.getAndSet(null);
        // With no completer stored, run does nothing and the callable is not called.
        if (completer != null) {
            try {
                completer.set(callable.call());
            } catch (Exception e) {
                // A failing callable completes the future exceptionally instead of throwing from
                // run.
                completer.setException(e);
            }
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.task.delegate.get(timeout, timeUnit);
    }
}
