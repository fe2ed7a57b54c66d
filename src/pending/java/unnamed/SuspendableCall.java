/*
 * Scoped coroutine that runs in a given context and hands its final result back to the caller's
 * continuation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public class SuspendableCall extends CoroutineBase implements CoroutineFrame {

    public final Continuation continuation;

    public SuspendableCall(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final CoroutineFrame getCallerFrame() {
        Continuation resumableCallback = this.continuation;
        if (resumableCallback instanceof CoroutineFrame) {
            return (CoroutineFrame) resumableCallback;
        }
        return null;
    }

    /**
     * Empty hook; subclasses may override it.
     */
    public void onCancelled() {
    }

    @Override
    public void afterCompletion(Object obj) {
        // Completion resumes the continuation through ContinuationHelper.intercepted and
        // DispatchHelper.resumeCancellable, while afterResume below resumes the stored
        // continuation directly, without that step.
        Continuation intercepted = ContinuationHelper.intercepted(this.continuation);
        DispatchHelper.resumeCancellable(StateUtils.toResult(obj), intercepted);
    }

    @Override
    public void afterResume(Object obj) {
        this.continuation.resumeWith(StateUtils.toResult(obj));
    }
}
