/*
 * Holds the resume state for LocationUtilsKt.requestLocation. On resumption it stores the incoming
 * result, sets label's top bit to mark the frame as resumed, and re-enters requestLocation with
 * this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LocationUtilsKt.requestLocation(0L, false, this);
    }

    public SuspendContinuation(Continuation resumableCallback) {
        super(resumableCallback);
    }
}
