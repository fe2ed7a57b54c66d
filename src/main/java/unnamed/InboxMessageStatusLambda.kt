/*
 * Marks an inbox message as a wink-back (type 0) or a thanks (any other type), with a loading
 * state around the work. It posts loading, runs the cleanup off the main thread, posts a
 * confirmation text, replaces the list item with an updated copy, then clears loading.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.MessageResponse
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class InboxMessageStatusLambda(private val listener: MutableLiveDataCompat<Any?>?, private val viewModel: InboxViewModel, private val message: MessageResponse, private val lambdaType: Byte) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val isWink = lambdaType == 0.toByte()
        this.listener?.let { liveData ->
            CancelUtils.post(liveData, ShowLoadingEvent)
        }
        // Type 0 maps to request type 1, and every other type maps to 2.
        val requestType = if (isWink) 1 else 2
        // The index is taken before the background call, so setItem uses this earlier position.
        val indexOfItem = this.viewModel.indexOfItem(this.message)
        // If this throws, the later steps are skipped, including cancelling the loading state.
        withContext(Dispatchers.Default) { cleanupMessage(message, requestType.toByte()) }
        val messageText = if (isWink) "已发送致意" else "已发送感谢"
        CancelUtils.post(this.viewModel.message, messageText)
        val updatedExt = if (isWink) {
            // A null ext stays null, so no flag is recorded on the item.
            this.message.ext?.copy(missBack = 1)
        } else {
            this.message.ext?.copy(thanks = 1)
        }
        this.viewModel.setItem(indexOfItem, this.message.copy(ext = updatedExt))
        this.listener?.let { liveData ->
            CancelUtils.post(liveData, CancelLoadingEvent)
        }
    }
}
