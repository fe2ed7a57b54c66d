package unnamed;

import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Adapts two callback styles to one continuation. The resumed value is a Boolean for
 * FetchCallback, and an ApiResponse or a Result.Failure for ResponseCallback (a copy of retrofit's
 * await callback, which stands in FetchCallbackContinuationLibrary).
 */
public final class FetchCallbackContinuation implements FetchCallback {
    public final CancellableContinuationImpl continuation;

    public FetchCallbackContinuation(CancellableContinuationImpl cVar) {
        this.continuation = cVar;
    }

    @Override
    public void onError(int i, String str) {
        // The error code and message are dropped; only false reaches the caller.
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public void onSuccess(Object result) {
        this.continuation.resumeWith(Boolean.TRUE);
    }
}
