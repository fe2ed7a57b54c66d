/*
 * Holds the suspended state of SwipeEventRepository.flushCardEvents between suspension points and
 * resumes that call when the awaited result arrives.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public String key;
    public String path;
    public Object result;
    public String tag;
    public Map extras;
    public SourceInfo source;
    public final SwipeEventRepository dispatcher;
    public int count;
    public long timestamp;
    public int labelState;

    public SuspendingContinuation(SwipeEventRepository dispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    /**
     * Saves the delivered result and sets the top bit of labelState, the flag Kotlin state
     * machines use to tell a resumption from a fresh call, before passing this frame back into
     * flushCardEvents.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.dispatcher.flushCardEvents(0L, null, this);
    }
}
