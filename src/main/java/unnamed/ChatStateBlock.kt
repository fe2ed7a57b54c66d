package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * GiftChatHandler.requestChatState's block: under the page's loading state it sets whether the
 * handler may open a chat screen (navigable); the launching caller keeps no result.
 */
class ChatStateBlock(
    private val loading: MutableLiveData<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val flag: Boolean,
    private val handler: GiftChatHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        handler.navigable = flag
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }
}
