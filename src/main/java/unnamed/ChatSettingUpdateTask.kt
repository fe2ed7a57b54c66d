/*
 * Applies one chat setting toggle chosen by mode: mode 0 adds or removes the chat id on the black
 * list through LikeRepository's API; any other mode sets the conversation's mute state and then
 * fetches that conversation, both through UserRepository.runGuarded. The last call's result is
 * returned.
 */
package unnamed

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.ui.features.chat.setting.ChatSettingViewModel

class ChatSettingUpdateTask(
    private val mode: Byte,
    private val viewModel: ChatSettingViewModel,
    private val enabled: Boolean,
) {
    suspend fun run(): Any? =
        when (mode) {
            0.toByte() -> {
                val api = LikeRepository.api()
                val request = SimpleFieldBody(viewModel.chatId)
                if (enabled) api.addBlack(request) else api.cancelBlack(request)
            }
            else -> {
                // A team chat is addressed as a team conversation, any other as peer-to-peer.
                val sessionType = if (viewModel.isVestTeam) {
                    V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                } else {
                    V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
                }
                val targetName = viewModel.targetName
                UserRepository.runGuarded { ConversationMuteLambda(sessionType, targetName, enabled)() }
                UserRepository.runGuarded(ConversationFetcher(sessionType, targetName))
            }
        }
}
