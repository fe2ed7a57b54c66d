package unnamed

import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Watches the messages of the open chat page: each message the user sends in it goes through the
 * gift-task checks (ChatMessageProcessingCoroutine). Received messages are shown by the chat kit.
 */
class ChatMessageListener(private val fragment: AbstractChatFragment) : V2NIMMessageListener {

    override fun onReceiveMessages(messages: List<V2NIMMessage>) {}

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
