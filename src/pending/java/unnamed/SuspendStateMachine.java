/*
 * Coroutine state for StateOwner.resume. It saves the resumed value, sets the label's sign bit and
 * calls resume again with itself, keeping the label and two spilled values between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public int label;
    public final StateOwner owner;
    public Object result;
    public ContainerView spilledSession;
    public String spilledKey;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }

    public SuspendStateMachine(StateOwner storageImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = storageImpl;
    }
}
