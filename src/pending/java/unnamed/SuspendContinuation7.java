/*
 * Carries the locals and resume point of loadCardPageWithRetry across suspensions, then re-enters
 * that method with itself when resumed.
 */
package unnamed;

/**
 * Continuation that resumes {@link SuspendStateMachine#loadCardPageWithRetry}.
 */
public final class SuspendContinuation7 extends ContinuationBase {
    public final SuspendStateMachine owner;
    public String key;
    public int label;
    public int resultState;
    public LongHolder pendingCall;
    public Object result;
    public byte flags;

    public SuspendContinuation7(SuspendStateMachine owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int resultState = this.resultState;
        this.result = obj;
        // Keeps the low bits and sets the sign bit, so a state of 2 becomes 0x80000002 before the
        // call below sees it.
        this.resultState = resultState | Integer.MIN_VALUE;

        return owner.loadCardPageWithRetry(0, null, this);
    }
}
