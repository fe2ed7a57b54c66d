package unnamed

import android.content.Context
import com.alipay.face.api.ZIMFacade
import com.teltezo.aircraft.common.http.request.SimpleFieldBody

/**
 * Scene 0 calls applyAwardDate. Any other value calls applySelfIcon with the same meta info.
 */
suspend fun fetchMetaInfo(context: Context, scene: Byte): Any? {
    return when (scene.toInt()) {
        0 -> LikeRepository.applyAwardDate(SimpleFieldBody(ZIMFacade.getMetaInfos(context)))
        else -> LikeRepository.applySelfIcon(SimpleFieldBody(ZIMFacade.getMetaInfos(context)))
    }
}
