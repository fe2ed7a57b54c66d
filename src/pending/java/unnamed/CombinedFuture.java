/*
 * Combines a list of pending tasks into one task whose value is read from a delegate future as a
 * List. The constructor creates the delegate, registers a listener on it, and attaches a
 * FutureItemListener carrying its index to each input. cancel passes the cancel on to every input,
 * and the untimed get waits on the inputs before reading the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedFuture implements PendingTask {
    /**
     * Not final, and cancel and get both check it for null before use.
     */
    public ArrayList futures;
    public final boolean allMustSucceed;
    public final AtomicInteger remaining;
    public final CallbackFuture delegate;
    public ArrayList results;
    public FutureCompleter resultCallback;

    public CombinedFuture(ArrayList futures, boolean allMustSucceed, ThreadExecutor executor) {
        this.futures = futures;
        int size = futures.size();
        this.results = new ArrayList(size);
        this.allMustSucceed = allMustSucceed;
        this.remaining = new AtomicInteger(size);
        // The delegate must be created before the next line, because addListener forwards to it.
        this.delegate = DialogUtils.getFuture(new SettingsHolder(this));
        addListener(new DispatchRunnable(this, (byte) 24), ThreadExecutor.getInstance());
        // An empty input list completes at once with a copy of the empty results, and no input
        // listeners are attached.
        if (this.futures.isEmpty()) {
            resultCallback.set(new ArrayList(this.results));
            return;
        }
        for (int i = 0; i < this.futures.size(); i++) {
            // Fills results with one null per input, so each index i2 given to a
            // FutureItemListener below already exists in the list.
            this.results.add(null);
        }
        ArrayList arrayList = this.futures;
        int size2 = arrayList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            PendingTask pendingTask = (PendingTask) arrayList.get(i2);
            // Each input's listener runs on the executor passed in, not on the ThreadExecutor
            // instance used for the delegate's listener.
            pendingTask.addListener(new FutureItemListener(this, i2, pendingTask), executor);
        }
    }

    @Override // unnamed.PendingTask
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override // unnamed.PendingTask
    public final boolean cancel(boolean z) {
        ArrayList arrayList = this.futures;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((PendingTask) arrayList.get(i)).cancel(z);
            }
        }
        // Every input is asked to cancel first, but only the delegate's result is returned; the
        // inputs' return values are ignored.
        return this.delegate.cancel(z);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        ArrayList arrayList = this.futures;
        // Waiting is skipped when futures is null or the delegate is already done.
        if (arrayList != null && !isDone()) {
            int size = arrayList.size();
            // Waits for every input; a failure stops the wait when all must succeed
            waitLoop:
            for (int i = 0; i < size; i++) {
                Future future = (Future) arrayList.get(i);
                while (!future.isDone()) {
                    try {
                        future.get();
                    } catch (Error e) {
                        throw e;
                    } catch (InterruptedException e2) {
                        throw e2;
                    } catch (Throwable th2) {
                        // Other throwables from an input are swallowed; with allMustSucceed the
                        // whole wait stops, otherwise the failed input is already done and the
                        // loop moves to the next one.
                        if (this.allMustSucceed) {
                            break waitLoop;
                        }
                    }
                }
            }
        }
        return (List) this.delegate.future.get();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timed variant skips waiting on each input and bounds only the delegate's get.
        return (List) this.delegate.future.get(j, timeUnit);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.delegate.future.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.future.isDone();
    }
}
