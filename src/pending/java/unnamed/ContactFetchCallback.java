package unnamed;

import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;

/**
 * Bridges a fetch callback and an HTTP callback onto one continuation; each callback resumes it
 * once.
 */
public final class ContactFetchCallback implements FetchCallback, HttpCallback {
    public final CancellableContinuation continuation;

    public ContactFetchCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // unnamed.HttpCallback
    public void onFailure(HttpCall call, Throwable ex) {
        // A null throwable throws NullPointerException before the continuation is resumed.
        ex.getClass();
        this.continuation.resumeWith(ResultKt.createFailure(ex));
    }

    @Override // com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
    public void onError(int code, String msg) {
        // An error clears the login-in-progress flag before resuming with false; success leaves
        // the flag unchanged.
        UserRepository.loginInProgress.set(false);
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override // com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
    public void onSuccess(Object obj) {
        this.continuation.resumeWith(Boolean.TRUE);
    }

    @Override // unnamed.HttpCallback
    public void onResponse(HttpCall call, ApiResponse response) {
        // Unsuccessful raw responses resume with a Result.Failure wrapping HttpStatusException
        // instead of the body.
        if (response.raw.isSuccessful()) {
            this.continuation.resumeWith(response.body);
        } else {
            this.continuation.resumeWith(ResultKt.createFailure(new HttpStatusException(response)));
        }
    }
}
