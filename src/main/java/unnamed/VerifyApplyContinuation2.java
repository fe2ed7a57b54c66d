/*
 * Holds the suspended state of FaceVerifier.verifyAndGetResponse between resumptions, in the
 * fields context, response, label and result. invokeSuspend stores the resumed value and sets the
 * sign bit of label to mark a resumption. It then calls verifyAndGetResponse again with null
 * arguments and this object, so that method continues from the state saved here.
 */
package unnamed;

import android.content.Context;

import com.teltezo.aircraft.common.http.response.AliVerifyApplyResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyApplyContinuation2 extends ContinuationImpl {
    public Context context;
    public int label;
    public final /* synthetic */ FaceVerifier owner;
    public AliVerifyApplyResponse response;
    public Object result;

    public VerifyApplyContinuation2(FaceVerifier faceVerifier, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = faceVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyAndGetResponse(null, null, this);
    }
}
