/*
 * Saves the locals and resume point of a suspending call in SuspendOwner, so that the call can
 * continue where it left off after each suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeState extends ContinuationImpl {
    public String stringArg;
    public StateHolder stateHolder;
    public Callback6 callback;
    public qd4 flow;
    public AutoCloseable resource;
    public ConnectionMonitor job;
    public long timeMillis;
    /**
     * Value passed to the most recent invokeSuspend call.
     */
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendInvokeState(SuspendOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this state as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, null, this);
    }
}
