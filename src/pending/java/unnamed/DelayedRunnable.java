/*
 * Pairs a DelayedRequest with a cancellable continuation as a ScheduledTask built with time j.
 * Running it passes the request to the continuation's D method, and toString appends the
 * continuation to the task's own text.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class DelayedRunnable extends ScheduledTask {

    public final DelayedRequest request;
    public final CancellableContinuationImpl callback;

    public DelayedRunnable(DelayedRequest delayedRequest, long j, CancellableContinuationImpl continuation) {
        super(j);
        this.request = delayedRequest;
        this.callback = continuation;
    }

    @Override
    public final void run() {
        this.callback.D(this.request);
    }

    @Override
    public final String toString() {
        return super.toString() + this.callback;
    }
}
