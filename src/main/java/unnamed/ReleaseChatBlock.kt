package unnamed

import androidx.lifecycle.MutableLiveData
import com.teltezo.aircraft.common.http.response.VestChatResponse
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ends ("releases") a vest team chat on the server; the returned state replaces the chat's, so
 * the page shows it as closed. The loading state is shown while the request runs.
 */
class ReleaseChatBlock(
    private val loading: MutableLiveData<*>?,
    // the launch passes no continuation of its own
    completion: Continuation<*>?,
    private val model: ChatViewModel,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        val response = withContext(Dispatchers.IO) { ChatSessionCoroutine(1, model)(this) } as VestChatResponse
        model.applyChatResponse(response)
        CancelUtils.post(model.message, "已解除聊天")
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }
}
