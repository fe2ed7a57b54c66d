package unnamed

import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A ball-page request run under the view model's loading state (kind 1 = leaving receiving mode,
 * BallFragmentHandler's exit confirmation): the server's new receiver state goes to ballState
 * and [onSuccess] reloads the page.
 */
class LoadingTask(
    val loading: MutableLiveDataCompat<*>?,
    val completion: Any?,
    val viewModel: BaseViewModel,
    val onSuccess: (Any?) -> Any,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (loading != null) CancelUtils.post(loading, ShowLoadingEvent)
        val receiver = LikeRepository.api().exitDirectBallReceiver()
        CancelUtils.post((viewModel as BallViewModel).ballState, receiver)
        if (loading != null) CancelUtils.post(loading, CancelLoadingEvent)
        onSuccess(receiver)
    }
}
