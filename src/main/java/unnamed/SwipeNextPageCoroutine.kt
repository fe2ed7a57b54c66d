package unnamed

import com.teltezo.aircraft.common.http.response.NearByResponse
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The card page's next-page load (SwipeFragment.prefetchNextPage): the page after lastLoadTime is
 * fetched as MultiStepSuspendLambda's case 4 does (no like filter, no paging flag, the tag gender,
 * cards unchanged, the new offset stored by SwipeTimeCallback 0) and posted to historyLiveData,
 * which the page merges after its cards since needRefresh is off. isRunning is held for the load
 * so a second prefetch does not start one more.
 */
class SwipeNextPageCoroutine(
    private val loading: MutableLiveDataCompat<Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: SwipeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!model.isRunning.compareAndSet(false, true)) return
        try {
            loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
            model.historyLiveData.value = model.swipeQueue.loadCardPage(
                model.lastLoadTime,
                false,
                false,
                model.targetGender,
                { _: Int, card: NearByResponse -> card },
                SwipeTimeCallback(model, 0)::invoke,
            )
            loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
        } finally {
            model.isRunning.set(false)
        }
    }
}
