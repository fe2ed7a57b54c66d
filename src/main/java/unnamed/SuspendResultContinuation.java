/*
 * Serves as the continuation frame for the suspending UserRepository.login. When resumed, it
 * stores the delivered result and calls login again with itself, so login can read label and
 * result and carry on from its last suspension point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public boolean inProgress;
    public int label;
    public final UserRepository owner;
    public Object result;
    public boolean skipSuspend;

    public SuspendResultContinuation(UserRepository manager, ContinuationImpl completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // This returns whatever login returns, which is either its final value or a suspension
        // marker.
        return this.owner.login(false, this);
    }
}
