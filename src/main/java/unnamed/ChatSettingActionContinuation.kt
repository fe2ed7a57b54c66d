package unnamed

import com.teltezo.aircraft.common.http.request.VestChatDisconnectBody
import com.teltezo.aircraft.ui.features.chat.setting.ChatSettingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat settings page's requests, run on IO by ChatUnblockHandler. [kind] 0 ends the vest
 * chat (its team is the page's target), 2 reloads the peer user of a private chat, 3 reloads the
 * vest chat's detail.
 */
class ChatSettingActionContinuation(
    private val model: ChatSettingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> LikeRepository.api().disconnectVestChat(VestChatDisconnectBody(model.targetName))
        2 -> UserRepository.fetchUser(model.chatId, false)
        else -> LikeRepository.api().getVestChatDetail(model.targetName)
    }
}
