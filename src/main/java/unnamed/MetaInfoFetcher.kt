/*
 * Sends the device meta info from the face-verification SDK to one of two endpoints, chosen by a
 * scene byte. VerifyApplyTask wraps that call as a block that takes a coroutine scope.
 */
package unnamed

import android.content.Context
import com.alipay.face.api.ZIMFacade
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun fetchMetaInfo(context: Context, scene: Byte): Any? {
    // Scene 0 goes to applyAwardDate, and any other value goes to applySelfIcon.
    return when (scene.toInt()) {
        0 -> LikeRepository.api().applyAwardDate(SimpleFieldBody(ZIMFacade.getMetaInfos(context)))
        else -> LikeRepository.api().applySelfIcon(SimpleFieldBody(ZIMFacade.getMetaInfos(context)))
    }
}

/**
 * fetchMetaInfo as a block for withContext; kind is the scene.
 */
class VerifyApplyTask(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = fetchMetaInfo(context, kind)
}
