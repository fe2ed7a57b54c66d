package unnamed

import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension

/**
 * Runs on a picked photo or video message just before it is sent (ChatMessageUtils.processAndSendUri):
 * the media extension carries the picker's live-photo flag, as the burn-mode sender does.
 */
class MessageCallback2(private val isLive: Boolean) {
    fun invoke(message: V2NIMMessage) {
        message.serverExtension = JsonHelper.toJson(ChatImageVideoServerExtension(isLive = isLive), false)
    }
}
