/*
 * Holds the suspended state of StateCollector2.emit between resumptions. When resumed, it stores
 * the result and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationBase
{
    public Object L$0;
    public PendingItem L$1;
    public Object result;
    public int label;
    public int I$0;
    public final StateCollector2 upstream;
    
    public SuspendContinuation4(final StateCollector2 upstream, final Continuation resumableCallback) {
        super(resumableCallback);
        this.upstream = upstream;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, the Kotlin coroutine convention that marks a resumed call,
        // before emit is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.upstream.emit((Object)null, this);
    }
}
