/*
 * Holds the suspended state of CollectingSink.emit and re-enters it on resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final CollectingSink owner;
    public Object result;
    public int label;

    public EmitContinuation(CollectingSink collectingSink, Continuation completion) {
        super(completion);
        this.owner = collectingSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value; the stored result and label carry the state it
        // resumes from.
        return this.owner.emit(null, this);
    }
}
