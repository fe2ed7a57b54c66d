/*
 * Continuation for SuspendingTask.execute: on resumption it stores the result, flags label and
 * calls execute again with itself, passing the suspended marker through and wrapping any other
 * value in a ResultBox.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ResumeContinuation(SuspendingTask owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        this.result = resultObj;
        // Sets the sign bit while keeping the low bits, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object res = this.owner.execute(null, 0, 0L, this);
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : new ResultBox(res);
    }
}
