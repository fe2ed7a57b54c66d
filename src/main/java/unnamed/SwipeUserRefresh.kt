package unnamed

import com.teltezo.aircraft.common.http.response.NearByResponse
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads user and refreshes adapter.
 *
 * @param refresh Whether to refresh location
 * @param position Adapter position
 * @param response User response
 * @param userId User ID
 */
suspend fun SwipeFragment.swipeUserRefresh(refresh: Boolean, position: Int, response: NearByResponse, userId: Long) {
    // Failures, including a failed cast of viewModel, are rethrown unchanged to the caller.
    runCatching {
        // Location refresh runs first; if it throws, the item at position is not replaced.
        if (refresh) locationSuspend()

        getCardAdapter().setItemAt(
            index = position,
            value = response.copy(
                user = (viewModel as SwipeViewModel).swipeQueue.loadUserEntity(userId),
                detailLoaded = true
            )
        )
    }.onFailure { throw it }
}

/** The launch block of SwipeFragment.fetchUserDetail: runs [swipeUserRefresh] for the top card. */
class SwipeUserRefresh(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val refresh: Boolean,
    private val fragment: SwipeFragment,
    private val position: Int,
    private val response: NearByResponse,
    private val userId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.swipeUserRefresh(refresh, position, response, userId)
}
