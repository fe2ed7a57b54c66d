package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;

// The library case of FetchCallbackContinuation (retrofit's await callback): it copies that library's
// private code and no app job launches it. It stands here unchanged, beside the class that keeps the
// app's FetchCallback.
public final class FetchCallbackContinuationLibrary implements ResponseCallback {
    public final CancellableContinuationImpl continuation;

    public FetchCallbackContinuationLibrary(CancellableContinuationImpl cVar) {
        this.continuation = cVar;
    }

    @Override
    public void onFailure(RemoteCall call, Throwable th) {
        this.continuation.resumeWith(ResultKt.createFailure(th));
    }

    @Override
    public void onResult(RemoteCall call, ApiResponse apiResponse) {
        this.continuation.resumeWith(apiResponse);
    }
}
