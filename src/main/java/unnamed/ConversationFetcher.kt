package unnamed

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.netease.yunxin.kit.chatkit.utils.ConversationIdUtils
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Reads the conversation of [targetId] with the given type from the SDK, so the caller gets its
 * current state (after a mute change, for example). An SDK error is thrown.
 */
class ConversationFetcher(
    private val type: V2NIMConversationType,
    private val targetId: String,
) : suspend () -> V2NIMConversation? {
    override suspend fun invoke(): V2NIMConversation? =
        suspendCancellableCoroutine { continuation ->
            NIMClient.getService(V2NIMConversationService::class.java).getConversation(
                ConversationIdUtils.conversationId(targetId, type),
                ConversationListCallback(continuation, 0),
                ErrorCallback2(continuation, 0)
            )
        }
}
