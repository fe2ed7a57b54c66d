/*
 * Holds the saved state of a suspended NearbyCardRepository.loadCardPage call and re-enters that
 * method when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public long J$0;
    public boolean Z$0;
    public boolean Z$1;
    public String L$0;
    public CardPageQuery L$1;
    public CardPageFilter L$2;
    public CardPageCursor L$3;
    public int I$0;
    public Object result;
    public int label;
    public final NearbyCardRepository this$0;

    public SuspendContinuation6(NearbyCardRepository nearbyCardRepository, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = nearbyCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this continuation as being resumed, without
        // disturbing the lower bits that record the suspension point.
        this.label |= Integer.MIN_VALUE;
        // The arguments are placeholders; the state needed to continue is carried in this object's
        // fields.
        return this.this$0.loadCardPage(0L, false, false, null, null, null, this);
    }
}
