/*
 * Adapts a plain Executor into a coroutine dispatcher. dispatch hands each runnable to the
 * executor. Delays go through scheduleAt and onTick, which use the executor's own scheduling only
 * when it is a ScheduledExecutorService and otherwise defer to Dispatchers.getDefault(). A
 * rejected task cancels the job in the calling context before the fallback. Equality follows the
 * executor's identity, and close shuts the executor down when it is an ExecutorService.
 */
package unnamed;

import kotlinx.coroutines.JobKt;
import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Dispatcher that runs its tasks on the given executor and schedules delays on it
 * when it is a {@link ScheduledExecutorService}.
 */
public final class ExecutorDispatcher2 extends DispatcherBase implements TimeListener
{
    /**
     * Shared by every method; equals, hashCode and toString all use this reference.
     */
    public final Executor executor;
    
    /**
     * Schedules clock2 to run after n milliseconds. If the executor cannot schedule or rejects the
     * task, schedule stays null and the default dispatcher schedules it instead. A rejection also
     * cancels the job in e first.
     */
    @Override
    public final DisposableRef scheduleAt(final long n, final Clock2 clock2, final CoroutineContext e) {
        final Executor executor = this.executor;
        ScheduledFuture<?> schedule = null;
        ScheduledExecutorService scheduledExecutorService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService)executor;
        }
        else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            try {
                schedule = scheduledExecutorService.schedule(clock2, n, TimeUnit.MILLISECONDS);
            }
            catch (final RejectedExecutionException ex) {
                resumeWithRejection(e, ex);
            }
        }
        if (schedule != null) {
            return new FutureHandle(schedule);
        }
        return Dispatchers.getDefault().scheduleAt(n, clock2, e);
    }
    
    @Override
    public final void close() {
        final Executor executor = this.executor;
        ExecutorService executorService;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService)executor;
        }
        else {
            executorService = null;
        }
        // A plain Executor has no lifecycle, so close does nothing for it; shutdown stops new
        // tasks but lets queued ones finish.
        if (executorService != null) {
            executorService.shutdown();
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two dispatchers over the same executor instance are equal; hashCode uses
        // identityHashCode so it agrees with this reference test.
        return o instanceof ExecutorDispatcher2 && ((ExecutorDispatcher2)o).executor == this.executor;
    }
    
    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }
    
    /**
     * Resumes continuation after n milliseconds. When scheduling succeeds, a FutureCanceller
     * wrapping the future is registered to run if the continuation is cancelled. Otherwise the
     * default dispatcher handles the delay.
     */
    @Override
    public final void onTick(final long n, final PendingResume continuation) {
        final Executor executor = this.executor;
        ScheduledFuture<?> schedule = null;
        ScheduledExecutorService scheduledExecutorService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService)executor;
        }
        else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            final DispatchRunnable12 task = new DispatchRunnable12(this, continuation, (byte)11);
            final CoroutineContext context = continuation.context;
            try {
                schedule = scheduledExecutorService.schedule(task, n, TimeUnit.MILLISECONDS);
            }
            catch (final RejectedExecutionException ex) {
                resumeWithRejection(context, ex);
            }
        }
        if (schedule != null) {
            continuation.invokeOnCancel(new FutureCanceller(schedule, (byte)0));
            return;
        }
        Dispatchers.getDefault().onTick(n, continuation);
    }
    
    @Override
    public final String toString() {
        return this.executor.toString();
    }
    
    /**
     * Any failure in the reflective call is swallowed, so construction never fails over the
     * policy. The setter is skipped when it is null or when the executor is not a
     * ScheduledThreadPoolExecutor.
     */
    public ExecutorDispatcher2(final Executor executor) {
        this.executor = executor;
        final Method policySetter = RemoveOnCancelPolicy.setRemoveOnCancelPolicy;
        // let cancelled delayed tasks leave the pool's queue right away
        try {
            ScheduledThreadPoolExecutor pool;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                pool = (ScheduledThreadPoolExecutor)executor;
            }
            else {
                pool = null;
            }
            if (pool != null) {
                final Method method = RemoveOnCancelPolicy.setRemoveOnCancelPolicy;
                if (method != null) {
                    method.invoke(pool, Boolean.TRUE);
                }
            }
        }
        catch (final Throwable ignored) {}
    }
    
    @Override
    public final void dispatch(final CoroutineContext e, final Runnable runnable) {
        try {
            this.executor.execute(runnable);
        }
        catch (final RejectedExecutionException ex) {
            // After the job is cancelled, the runnable still goes to the default dispatcher so the
            // task is not lost.
            resumeWithRejection(e, ex);
            final CoroutineContext ioDispatcher = Dispatchers.getMain();
            Dispatchers.getDefault().dispatch(e, runnable);
        }
    }
    
    public static void resumeWithRejection(final CoroutineContext e, final RejectedExecutionException ex) {
        // The rejection becomes the cause of the CancellationException used to cancel the job
        // found in context e.
        final CancellationException cancellation = new CancellationException("The task was rejected");
        cancellation.initCause(ex);
        JobKt.cancel(e, cancellation);
    }
}
