/*
 * An ml4 subclass built from a continuation and a context, whose v override returns false for
 * every cause.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NoRetryJob extends ml4 {
    public NoRetryJob(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    public final boolean v(Throwable cause) {
        return false;
    }
}
