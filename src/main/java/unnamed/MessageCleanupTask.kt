package unnamed

import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.MessageResponse

// Type 0 acts on the encounter id, any other type on the message id
internal suspend fun cleanupMessage(response: MessageResponse, type: Byte): Any? {
    // Type 1 calls giftMissBack; every type other than 0 and 1 sends a thanks message.
    return when (type) {
        0.toByte() -> LikeRepository.api().refuseAcceptEncounter(SimpleFieldBody(response.encounterId))
        1.toByte() -> LikeRepository.api().sendGiftMissBack(SimpleFieldBody(response.id))
        else -> LikeRepository.api().sendThanksMsg(SimpleFieldBody(response.id))
    }
}
