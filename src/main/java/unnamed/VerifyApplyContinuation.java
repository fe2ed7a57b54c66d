/*
 * A coroutine continuation for FaceVerifier.verifyAndReport: it keeps that method's state
 * (context, response, label) across suspensions and, on resume, stores the result and calls
 * verifyAndReport again with itself.
 */
package unnamed;

import android.content.Context;

import com.teltezo.aircraft.common.http.response.AliVerifyApplyResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyApplyContinuation extends ContinuationImpl {
    public Context context;
    public AliVerifyApplyResponse response;
    public Object result;
    public int label;
    public final FaceVerifier owner;

    public VerifyApplyContinuation(FaceVerifier owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume with this continuation rather
        // than a fresh call, and result holds the value passed back in.
        this.label |= Integer.MIN_VALUE;
        return owner.verifyAndReport(null, null, null, this);
    }
}
