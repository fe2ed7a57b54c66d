/*
 * Wraps a ComputeTask so that an InterruptibleTask run settles an AsyncFuture: the result of call
 * goes to complete, and a failure becomes fail or cancel. The same future is stored twice, as
 * future and owner. Both completion callbacks clear its runner field before settling it.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FutureInterruptibleTask extends InterruptibleTask {
    public final AsyncFuture future;
    public final ComputeTask task;
    public final AsyncFuture owner;

    public FutureInterruptibleTask(AsyncFuture asyncFuture, ComputeTask computeTask) {
        this.future = asyncFuture;
        this.owner = asyncFuture;
        this.task = computeTask;
    }

    @Override // unnamed.InterruptibleTask
    public final Object runInterruptibly() throws IOException {
        // The task's result is returned, so on success the future completes with that value.
        return this.task.call();
    }

    @Override // unnamed.InterruptibleTask
    public final boolean isDone() {
        return this.owner.isDone();
    }

    @Override // unnamed.InterruptibleTask
    public final String toPendingString() {
        return this.task.toString();
    }

    @Override // unnamed.InterruptibleTask
    public final void afterRanInterruptiblyFailure(Throwable th) {
        AsyncFuture asyncFuture = this.owner;
        asyncFuture.runner = null;
        // An ExecutionException is unwrapped so the future fails with its cause; a
        // CancellationException cancels without interrupting; anything else, such as an
        // IOException from call, fails the future unchanged.
        if (th instanceof ExecutionException) {
            asyncFuture.fail(((ExecutionException) th).getCause());
        } else if (th instanceof CancellationException) {
            asyncFuture.cancel(false);
        } else {
            asyncFuture.fail(th);
        }
    }

    @Override // unnamed.InterruptibleTask
    public final void afterRanInterruptiblySuccess(Object obj) {
        this.owner.runner = null;
        this.future.complete(obj);
    }
}
