/*
 * Drives face verification. Each entry point installs ZIMFacade and obtains an
 * AliVerifyApplyResponse on the IO dispatcher. It then runs the face check through
 * verifyAndGetResponse, which suspends until the SDK callback resumes it and throws unless the
 * result code is 1000. The entry points differ in what follows: returning the certify ID, waiting
 * one second before verifying and then running a follow-up task, or handing any verification
 * failure to a follow-up task instead of throwing.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.teltezo.aircraft.common.http.response.AliVerifyApplyResponse
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object FaceVerifier {

    @JvmField
    val serviceHolder = lazy(LazyFactories(23))

    suspend fun applyCertifyId(context: Context): String {
        ZIMFacade.install(context)
        val response = withContext(Dispatchers.IO, VerifyApplyTask(context, null, 0)) as AliVerifyApplyResponse
        verifyAndGetResponse(context, response)
        return response.certifyId ?: ""
    }

    suspend fun verifyAndReport(
        context: Context,
        account: String,
        password: String,
    ): Any? {
        ZIMFacade.install(context)
        val response = withContext(
            Dispatchers.IO,
            TaskCoroutine(context, account, password, null, 0) as suspend CoroutineScope.() -> Any?
        ) as AliVerifyApplyResponse
        delay(1000.milliseconds)
        verifyAndGetResponse(context, response)
        // This step is reached only after verification succeeded, because any code other than 1000
        // throws from verifyAndGetResponse and ends this call.
        return withContext(Dispatchers.IO, MultiTaskSuspendLambda(response, null, 4))
    }

    suspend fun verifyAndHandleResult(context: Context): Any? {
        ZIMFacade.install(context)
        val response = withContext(Dispatchers.IO, VerifyApplyTask(context, null, 1)) as AliVerifyApplyResponse
        // A failed verification is handed on together with the apply response instead of being thrown
        val result = runCatching { verifyAndGetResponse(context, response) }
        return withContext(Dispatchers.IO, MultiTaskSuspendLambda(response, result.exceptionOrNull(), null, 16))
    }

    /**
     * Starts SDK verification for the response's certify ID with ext_params_key_use_video set to
     * false and suspends until ContinuationCallbacks resumes the coroutine. When
     * StringResources.isDebug() is true, it logs every response field before checking the code.
     */
    suspend fun verifyAndGetResponse(
        context: Context,
        response: AliVerifyApplyResponse,
    ): ZIMResponse {
        val certifyId = response.certifyId ?: ""
        val extParams = TextHelper.newSingletonMap("ext_params_key_use_video", "false") as Map<String, String>
        return ZIMFacadeBuilder.create(context).run {
            // If the caller is cancelled while waiting for the SDK callback, this suspension ends
            // with cancellation instead of a response.
            suspendCancellableCoroutine<ZIMResponse> { cont ->
                verify(certifyId, true, extParams, ContinuationCallbacks(cont, 12))
            }
        }.also {
            val s = FaceVerifier::class.java.simpleName
            if (StringResources.isDebug()) {
                val builder = StringBuilder("认证：")
                builder.append("${it.code}\n${it.reason}\n${it.msg}\n${it.id}\n${it.retMessageSub}\n${it.deviceToken}\n${it.videoFilePath}\n")
                Logger3.log(Log.DEBUG, s, builder.toString())
            }
            // Only code 1000 lets the response be returned. Every other code, including any not
            // listed, ends in an IllegalStateException that carries the SDK reason, so callers see
            // a failed check as an exception.
            when (it.code) {
                1000 -> Unit
                2006 -> throw IllegalStateException("刷脸失败：${it.reason}")
                2002 -> throw IllegalStateException("网络错误：${it.reason}")
                2003 -> throw IllegalStateException("客户端设备时间错误：${it.reason}")
                1003 -> throw IllegalStateException("验证中断：${it.reason}")
                1001 -> throw IllegalStateException("系统错误：${it.reason}")
                else -> throw IllegalStateException("未知错误：${it.reason}")
            }
        }
    }
}
