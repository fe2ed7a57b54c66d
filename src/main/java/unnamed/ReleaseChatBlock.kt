package unnamed

import androidx.lifecycle.MutableLiveData
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

    // the chat state step (ChatStateCoroutine) with mode 0: the release and its notice
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = model.runChatState(kind, loading as MutableLiveDataCompat<Any?>?)
}
