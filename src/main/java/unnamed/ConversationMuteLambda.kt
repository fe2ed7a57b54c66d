/*
 * Sets whether a conversation's messages are muted, turning callback-based SDK calls into one
 * suspending call. The caller builds it with the conversation type, id and mute flag, then invokes
 * it from a coroutine and gets back whatever value the callbacks resume with.
 */
package unnamed

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType
import com.netease.yunxin.kit.chatkit.repo.SettingRepo
import kotlinx.coroutines.suspendCancellableCoroutine

// Team conversations are muted through the settings service, all others through SettingRepo.
internal class ConversationMuteLambda(
    private val conversationType: V2NIMConversationType,
    private val conversationId: String,
    private val mute: Boolean,
) {
    suspend operator fun invoke(): Any? {
        return if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            // The coroutine stays suspended until a callback holding the continuation resumes it.
            // The normal team type is always sent, whatever the team's real kind.
            suspendCancellableCoroutine<Any?> { cont ->
                NIMClient.getService(V2NIMSettingService::class.java)
                    .setTeamMessageMuteMode(
                        this.conversationId,
                        V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL,
                        if (this.mute) V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_ON else V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF,
                        ConversationListCallback(cont, 10.toByte()),
                        ErrorCallback2(cont, 10.toByte()),
                    )
            }
        } else {
            // The peer-to-peer path passes the flag straight through, and one callback object
            // carries the continuation.
            suspendCancellableCoroutine<Any?> { cont ->
                SettingRepo.setP2PMessageMuteMode(this.conversationId, this.mute, FetchResumeCallback(cont))
            }
        }
    }
}
