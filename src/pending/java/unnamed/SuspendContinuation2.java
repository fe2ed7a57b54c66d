/*
 * Coroutine continuation for TaggedHolder.stopAndSaveComment. It keeps dispatcher and stateMachine
 * across suspension, and label records where to resume. invokeSuspend stores the resumed result
 * and calls back into stopAndSaveComment with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public BooleanValue dispatcher;
    public StateMachine stateMachine;
    public Object result;
    public int label;
    public final TaggedHolder owner;

    public SuspendContinuation2(TaggedHolder taggedHolder, ContinuationImpl completion) {
        super(completion);
        this.owner = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopAndSaveComment(this);
    }
}
