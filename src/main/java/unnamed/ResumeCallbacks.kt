package unnamed

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Success half of a V2NIM conversation update bridged into a coroutine (SuspendLambdaWrapper):
 * kind 8, the remote update, resumes true; any other kind resumes Unit.
 */
class ResumeSuccessCallback(
    private val continuation: Continuation<Any?>,
    private val kind: Byte,
) : V2NIMSuccessCallback<Void?> {
    override fun onSuccess(result: Void?) {
        continuation.resume(if (kind == 8.toByte()) true else Unit)
    }
}

/**
 * Failure half: kind 8 resumes false, so the caller falls back to the local extension; any other
 * kind resumes the caller with the SDK error.
 */
class ResumeFailureCallback(
    private val continuation: Continuation<Any?>,
    private val kind: Byte,
) : V2NIMFailureCallback {
    override fun onFailure(error: V2NIMError) {
        if (kind == 8.toByte()) {
            continuation.resume(false)
        } else {
            continuation.resumeWithException(IllegalStateException("V2NIM update $kind failed: $error"))
        }
    }
}
