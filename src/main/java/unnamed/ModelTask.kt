package unnamed

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.teltezo.aircraft.ui.features.chat.setting.ChatSettingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A view model's launched read, by kind. 16 (the chat settings page, on every resume): the
 * conversation's current mute state goes to infoState, which the mute row mirrors
 * (ChatSettingClickHandler 7); a team conversation for vest teams, P2P otherwise, as the mute
 * change itself (ChatSettingUpdateTask 1). A conversation the SDK does not have is not muted.
 */
class ModelTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = model as ChatSettingViewModel
        val type = if (viewModel.isVestTeam) {
            V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
        } else {
            V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
        }
        val conversation = UserRepository.runGuarded(ConversationFetcher(type, viewModel.targetName))
        CancelUtils.post(viewModel.infoState, conversation?.isMute ?: false)
    }
}
