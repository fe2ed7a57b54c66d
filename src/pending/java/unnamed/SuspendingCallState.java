/*
 * Continuation frame for one suspending call: resuming stores the result, sets the sign bit of
 * labelBits, and re-enters ActivityTracker.invokeSuspending with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallState extends ContinuationFrame
{
    public Action2 owner;
    public Object result;
    public int labelBits;

    public SuspendingCallState(Continuation completion)
    {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o)
    {
        this.result = o;
        // Flag this frame as being resumed
        this.labelBits |= Integer.MIN_VALUE;
        return ActivityTracker.invokeSuspending(null, null, this);
    }
}
