/*
 * A continuation for SuspendWorker.doWork. Each resumption stores the incoming result, marks
 * state, and calls doWork again with this continuation so the worker can carry on from its saved
 * state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendWorker owner;
    public ValueHolder2 keyA;
    public ValueHolder2 keyB;

    public SuspendContinuation5(SuspendWorker owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit leaves the lower 31 bits as they were, so state 1 becomes
        // 0x80000001 and the saved state survives alongside the flag.
        this.state |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
