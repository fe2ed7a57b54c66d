package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DialogDismissTask(
    private val callback: MutableLiveDataCompat<ShowLoadingEvent>?,
    private val dialog: ViewStateController,
    private val dialogShown: Boolean,
    private val first: Int,
    private val second: Int,
) {

    suspend fun run() {
        // START is posted before any work. A failure while waiting or dismissing is rethrown, so
        // END is never posted.
        callback?.cancel(ShowLoadingEvent.START)
        runCatching {
            // The dialog is dismissed only after this IO work has finished.
            withContext(Dispatchers.IO, FileThumbnailFetcher(first, second, null))
            dialog.onDismiss(dialogShown)
            dialog.dismiss()
        }.getOrThrow()
        callback?.cancel(ShowLoadingEvent.END)
    }
}
