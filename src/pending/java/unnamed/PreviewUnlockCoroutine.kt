package unnamed

import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewUnlockCoroutine(
    private val callback: MutableLiveDataCompat<Any?>?,
    private val viewModel: PreviewPageViewModel,
    private val variant: Byte,
) {
    // Signals loading, runs the request on the IO dispatcher, then signals completion.
    // A failure propagates and skips the completion signal.
    suspend fun run() {
        // Variants 0 and 2 post their message before the second refresh, 1 posts none, and any
        // other value posts its message after the refresh. Only the IO dispatcher call is moved
        // off the caller's context.
        when (variant.toInt()) {
            0 -> {
                callback?.postEvent(ShowLoadingEvent)
                withContext(Dispatchers.IO) {
                    viewModel.refreshUserInfo()
                }
                viewModel.message.postEvent("解锁成功，消耗1次「会员特权」")
                // This second refresh runs on the caller's context, after the IO refresh has
                // returned.
                viewModel.refreshUserInfo()
                callback?.postEvent(CancelLoadingEvent)
            }

            1 -> {
                callback?.postEvent(ShowLoadingEvent)
                withContext(Dispatchers.IO) {
                    viewModel.refreshUserInfo()
                }
                viewModel.refreshUserInfo()
                callback?.postEvent(CancelLoadingEvent)
            }

            2 -> {
                callback?.postEvent(ShowLoadingEvent)
                withContext(Dispatchers.IO) {
                    viewModel.refreshUserInfo()
                }
                viewModel.message.postEvent("逆转成功，消耗1次「会员特权」")
                viewModel.refreshUserInfo()
                callback?.postEvent(CancelLoadingEvent)
            }

            else -> {
                callback?.postEvent(ShowLoadingEvent)
                withContext(Dispatchers.IO) {
                    viewModel.refreshUserInfo()
                }
                viewModel.refreshUserInfo()
                // Unlike variants 0 and 2, this message follows the refresh.
                viewModel.message.postEvent("认证成功")
                callback?.postEvent(CancelLoadingEvent)
            }
        }
    }
}
