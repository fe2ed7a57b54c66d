/*
 * Coroutine continuation for a suspending call on its owner. When resumed, it stores the result,
 * sets the sign bit of flags, and calls the owner's resume again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public ResumeStage stage;
    public Object result;
    public int flags;
    public final SuspendOwner owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }

    public ResumeContinuation2(SuspendOwner suspendOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendOwner;
    }
}
