/*
 * Continuation used by LocationProvider.locate. On resume it stores the value it received in
 * result, sets the sign bit of state, and calls locate again with itself, so that call can
 * continue from where it suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public final LocationProvider owner;
    public Object result;
    public ValueHolder2 left;
    public ValueHolder2 right;
    public int state;

    public SuspendContinuation3(LocationProvider owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume, which locate can test to tell this continuation
        // apart from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.locate(null, this);
    }
}
