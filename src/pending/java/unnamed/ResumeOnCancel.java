/*
 * Completion handler that, when invoked, resumes the stored continuation with Unit on behalf of
 * the stored job; isOnCancelling reports false.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeOnCancel extends ErrorHandler {
    public final ApiCall job;

    public final CancellableCallback continuation;

    public ResumeOnCancel(ApiCall apiCall, CancellableCallback cancellableCallback) {
        this.job = apiCall;
        this.continuation = cancellableCallback;
    }

    @Override // unnamed.ErrorHandler
    public final boolean isOnCancelling() {
        return false;
    }

    @Override // unnamed.ErrorHandler
    public final void invoke(Throwable th) {
        // The throwable is ignored, so failure, cancellation and normal completion all resume the
        // continuation the same way.
        this.continuation.resume(this.job, Unit.INSTANCE);
    }
}
