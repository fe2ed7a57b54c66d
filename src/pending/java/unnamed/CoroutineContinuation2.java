/*
 * Holds the suspended state of SuspendingTask.execute and re-enters it on resumption.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation2 extends ContinuationImpl {
    public final SuspendingTask owner;
    public Object result;
    public int label;

    public CoroutineContinuation2(SuspendingTask suspendingTask, ContinuationImpl completion) {
        this.owner = suspendingTask;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin convention marking this state machine as
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
