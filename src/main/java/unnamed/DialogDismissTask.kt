package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DialogDismissTask(
    private val callback: MutableLiveDataCompat<Any?>?,
    private val dialog: ViewStateController,
    private val dialogShown: Boolean,
    private val first: Int,
    private val second: Int,
) {

    suspend fun run() {
        // START is posted before any work. A failure while waiting or dismissing is rethrown after
        // END is posted.
        callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
        runCatching {
            // The dialog is dismissed only after this IO work has finished.
            withContext(Dispatchers.IO) { UserConfigUpdateCoroutine(first, second).run() }
            dialog.onDismiss(dialogShown)
            dialog.dismiss()
        }.also { callback?.let { CancelUtils.post(it, CancelLoadingEvent) } }.getOrThrow()
    }
}
