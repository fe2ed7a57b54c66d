package unnamed

import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Bridges a kit FetchCallback into a coroutine: success resumes the caller with the delivered
 * data, an error resumes it with an exception carrying the kit's code and message.
 */
class FetchResumeCallback<T>(private val continuation: Continuation<Any?>) : FetchCallback<T> {
    override fun onSuccess(data: T) {
        continuation.resume(data)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        continuation.resumeWithException(IllegalStateException("$errorCode: $errorMsg"))
    }
}
