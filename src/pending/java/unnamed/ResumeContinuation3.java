/*
 * Continuation that resumes ActionCollector.updatePraiseStatus with itself after a suspension,
 * keeping the resumed value in result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends SuspendContinuationBase {
    public int label;
    public Object result;
    public final ActionCollector collector;

    public ResumeContinuation3(ActionCollector actionCollector, Continuation resumableCallback) {
        super(resumableCallback);
        this.collector = actionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so the suspend call reuses
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.updatePraiseStatus(0L, this);
    }
}
