/*
 * Turns FetchCallback and Retrofit Callback outcomes into a single resumption of a suspended
 * coroutine. FetchCallback outcomes resume with Boolean true or false, while Retrofit outcomes
 * resume with the response body or with a failure Result that wraps the exception.
 */
package unnamed;

import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ContactFetchCallback implements FetchCallback, Callback {
    /**
     * A coroutine continuation may be resumed only once, so each instance must serve a single
     * request.
     */
    public final CancellableContinuation continuation;

    public ContactFetchCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable ex) {
        ex.getClass();
        this.continuation.resumeWith(ResultKt.createFailure(ex));
    }

    @Override // com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
    public void onError(int code, String msg) {
        // Clears the shared login-in-progress flag before resuming so a new login can start; the
        // error code and message are dropped.
        UserRepository.loginInProgress.set(false);
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override // com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
    public void onSuccess(Object obj) {
        this.continuation.resumeWith(Boolean.TRUE);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        // Unsuccessful raw responses resume with a Result.Failure wrapping HttpStatusException
        // instead of the body.
        if (response.raw().isSuccessful()) {
            // body() may be null here, and that null is passed on unchanged.
            this.continuation.resumeWith(response.body());
        } else {
            this.continuation.resumeWith(ResultKt.createFailure(new HttpException(response)));
        }
    }
}
