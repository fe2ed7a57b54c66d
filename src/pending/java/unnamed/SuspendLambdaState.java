/*
 * Continuation that keeps the state of a suspended ToastUtils2.collectState call: its result,
 * target, collector and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendLambdaState extends ContinuationImpl {
    public Object result;
    public EmitTarget target;
    public StateCollector2 collector;
    public int label;

    @Override
    // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine marker for a resumed call, as
        // opposed to a fresh one. That is why collectState is passed nulls together with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return ToastUtils2.collectState(null, null, this);
    }

    public SuspendLambdaState(Continuation resumableCallback) {
        super(resumableCallback);
    }
}
