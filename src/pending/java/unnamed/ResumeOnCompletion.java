/*
 * Resumes a continuation when the job it is attached to completes, using the job's final state
 * rather than the completion argument.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResumeOnCompletion extends ErrorHandler {
    public final Continuation2 continuation;

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    public ResumeOnCompletion(Continuation2 continuation2) {
        this.continuation = continuation2;
    }

    @Override
    public final void onCompletion(Throwable th) {
        Object state = getJob().getState();
        boolean z = state instanceof FailedState;
        CancellableContinuation cancellableContinuation = this.continuation;
        // A failed state resumes the continuation with its cause as an exception; any other state
        // is unwrapped into a normal result.
        if (z) {
            cancellableContinuation.resumeWith(ResultKt.createFailure(((FailedState) state).cause));
        } else {
            cancellableContinuation.resumeWith(CommonUtils2.unwrapResult(state));
        }
    }
}
