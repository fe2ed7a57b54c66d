package unnamed

import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends [request] to [targetId] on IO (ViewModelActionCoroutine case 1 runs it after
 * ChatViewModel.prepare); the model stops being busy once the send ends, sent or failed.
 */
class ChatRequestTask(
    private val request: ChatRequest,
    completion: Continuation<*>?,
    private val model: ChatViewModel,
    private val targetId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            UserRepository.sendMessage(targetId, request.message, true, model.getConversationType())
        } finally {
            model.sending = false
        }
    }
}
