package unnamed

import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class PreviewUnlockCoroutine(
    private val callback: MutableLiveDataCompat<Any?>?,
    private val viewModel: PreviewPageViewModel,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    // The launchers' form: (loading, completion, view model, variant).
    constructor(callback: MutableLiveDataCompat<Any?>?, completion: Continuation<*>?, viewModel: PreviewPageViewModel, variant: Byte) :
        this(callback, viewModel, variant)

    override suspend fun invoke(scope: CoroutineScope) = run()

    // Signals loading, runs the request on the IO dispatcher, then signals completion.
    // A failure propagates and skips the completion signal.
    suspend fun run() {
        // Variants 0 and 2 post their message before the second refresh, 1 posts none, and any
        // other value posts its message after the refresh. Only the IO dispatcher call is moved
        // off the caller's context.
        when (variant.toInt()) {
            0 -> {
                callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
                withContext(Dispatchers.IO) {
                    viewModel.refreshUserInfo()
                }
                CancelUtils.post(viewModel.message, "解锁成功，消耗1次「会员特权」")
                // This second refresh runs on the caller's context, after the IO refresh has
                // returned.
                viewModel.refreshUserInfo()
                callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }

            1 -> {
                callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
                withContext(Dispatchers.IO) {
                    viewModel.refreshUserInfo()
                }
                viewModel.refreshUserInfo()
                callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }

            2 -> {
                callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
                withContext(Dispatchers.IO) {
                    viewModel.refreshUserInfo()
                }
                CancelUtils.post(viewModel.message, "逆转成功，消耗1次「会员特权」")
                viewModel.refreshUserInfo()
                callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }

            else -> {
                callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
                withContext(Dispatchers.IO) {
                    viewModel.refreshUserInfo()
                }
                viewModel.refreshUserInfo()
                // Unlike variants 0 and 2, this message follows the refresh.
                CancelUtils.post(viewModel.message, "认证成功")
                callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
        }
    }
}

// The current user is fetched again after a privilege was used, so the remaining count and the
// unlocked state shown come from the server.
private suspend fun PreviewPageViewModel.refreshUserInfo() {
    UserManager.refreshUser(0, UserManager.instance, true)
}
