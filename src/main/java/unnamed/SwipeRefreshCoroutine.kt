/*
 * Refreshes the swipe card list while a loading state is shown. It optionally clears viewed cards
 * first, loads a page of cards from the view model's swipe queue into historyLiveData, and then
 * resets userLiveData. The cancel event is posted in the finally block, so the loading state ends
 * on success and on failure.
 */
package unnamed

import android.util.Log
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 划卡列表刷新协程
 *
 * 拉取卡片列表写入 `historyLiveData`，再清空 `userLiveData`
 *
 * @param loadingEvents 加载状态通知
 * @param limit         为 true 且尚无游标时先调用 `cleanCardViewed`
 * @param viewModel     划卡 ViewModel
 */
class SwipeRefreshCoroutine(
    private val loadingEvents: MutableLiveDataCompat<Any?>?,
    private val limit: Boolean,
    private val viewModel: SwipeViewModel,
    private val doAfter: Boolean,
    private val isPrecompress: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        loadingEvents?.let { CancelUtils.post(it, ShowLoadingEvent) }
        if (StringResources.isDebug()) {
            Logger3.log(Log.DEBUG, scope.javaClass.simpleName, "划卡：刷新中")
        }

        try {
        // cleanCardViewed runs only when limit is true and targetGender is null; if it throws, the
        // page load is skipped but loading still ends.
        if (limit && viewModel.targetGender == null) {
            LikeRepository.api().cleanCardViewed()
        }

        // The request takes lastLoadTime and targetGender from the view model, passes both flags
        // through unchanged and gets SwipeTimeCallback with 1 as a function reference.
        viewModel.historyLiveData.value = viewModel.swipeQueue.loadCardPage(
            viewModel.lastLoadTime,
            doAfter,
            isPrecompress,
            viewModel.targetGender,
            NearByResponseCopier.instance,
            SwipeTimeCallback(viewModel, 1)::invoke
        )

        if (StringResources.isDebug()) {
            // When historyLiveData holds null, size is null and the log reads "null".
            val size = (viewModel.historyLiveData.value as List<*>?)?.size
            Logger3.log(Log.DEBUG, scope.javaClass.simpleName, "划卡：刷新完成，载入 $size 条")
        }
        // userLiveData is cleared only after the page has loaded without throwing.
        viewModel.userLiveData.value = null
        } finally {
        // Loading is cancelled whether or not the fetch succeeds.
        loadingEvents?.let { CancelUtils.post(it, CancelLoadingEvent) }
        }
    }
}
