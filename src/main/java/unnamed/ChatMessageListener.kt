package unnamed

import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.teltezo.aircraft.common.http.request.ReportBody
import com.teltezo.aircraft.im.ServerExtension
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Watches the messages of the open chat page: each message the user sends in it goes through the
 * gift-task checks (ChatMessageProcessingCoroutine). Received messages are shown by the chat kit.
 */
class ChatMessageListener(private val fragment: AbstractChatFragment) : V2NIMMessageListener {

    /**
     * A text the peer sent on past the sensitive-words warning (swCode 20003) is harassment: the
     * banner tells this user, and the peer is reported on the user's behalf.
     */
    override fun onReceiveMessages(messages: List<V2NIMMessage>) {
        // a flagged text gets its reminders in the chat: report the sender, and the quick replies
        fragment.chatViewModel.viewModelScope.launch(Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 30)) {
            ViolationNoticeSender(ArrayList(messages)).send()
        }
        val harassment = messages.lastOrNull { message ->
            message.conversationId == fragment.mConversationId && !message.isSelf && runCatching {
                JsonHelper.getInstance().fromJson<ServerExtension?>(message.serverExtension.orEmpty(), ServerExtensionAdapter().type)?.swCode
            }.getOrNull() == 20003
        } ?: return
        fragment.markHarassment(false)
        val model = fragment.chatViewModel
        model.viewModelScope.launch(
            Dispatchers.IO + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 30),
            CoroutineStart.DEFAULT,
        ) { LikeRepository.api().reportUser(ReportBody(harassment.text, emptyList(), model.getUserId(), type = "sex")) }
    }

    override fun onSendMessage(message: V2NIMMessage) {
        val conversationId = fragment.mConversationId ?: return
        if (message.conversationId != conversationId) return
        val model = fragment.chatViewModel
        model.viewModelScope.launch(
            Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 30),
            CoroutineStart.DEFAULT,
            ChatMessageProcessingCoroutine(TaskDispatcher2(message, 13), model, conversationId),
        )
    }
}
