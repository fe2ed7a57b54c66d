/*
 * Continuation base that accepts only a parent whose context is EmptyCoroutineContext, and always
 * reports that empty context itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspendContinuation extends ContinuationImpl2 {
    public RestrictedSuspendContinuation(Continuation continuation) {
        super(continuation);
        // A null parent is accepted. A parent with any other context is rejected through
        // throwIllegalArgument, and throw null follows if that call returns.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            MultiTypeHandler.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
