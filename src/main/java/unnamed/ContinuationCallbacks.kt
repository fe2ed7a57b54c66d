package unnamed

import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a suspended face verification with the SDK's response (kind 12, the only one used).
 */
class ContinuationCallbacks(
    private val cont: CancellableContinuation<ZIMResponse>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ZIMCallback {
    override fun response(response: ZIMResponse): Boolean {
        cont.resume(response)
        return true
    }
}
