/*
 * Suspending tasks for the album preview page. One fetches preview data, then optionally emits
 * swipe events and rebuilds the view; another sends a reordered album list to the server before
 * refreshing the user. Failures propagate to the caller.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.SortAlbumBody
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 预览页任务：
 * 1、在 IO 线程处理当前预览数据
 * 2、未跳过同步时，再在 IO 线程处理一次，并回到主线程刷新页面
 * 失败时抛出异常
 */
suspend fun PreviewPageFragment.runPreviewTask() {
    runCatching {
        val model = viewModel
        withContext(Dispatchers.IO) {
            PreviewAlbumFetcher(model).fetch()
        }

        // When pendingRefresh is false the block returns early, skipping both the event emission
        // and initView.
        if (!viewModel.pendingRefresh) return@runCatching

        withContext(Dispatchers.IO) {
            viewModel.runMediaTask()
        }
        withContext(Dispatchers.Main) {
            initView()
        }
    }.getOrThrow()
}

/**
 * 需要时上报当前相册编号；媒体编号大于 0 时上报媒体编号
 */
suspend fun PreviewPageViewModel.runMediaTask() {
    runCatching {
        if (isSecondaryMode()) {
            SwipeEventRepository.instance.emitLongEvent(media.albumId)
        }
        // A journeyId of zero or below is treated as absent and is not emitted.
        if (media.journeyId > 0L) {
            SwipeEventRepository.instance.emitLongId(media.journeyId)
        }
    }.getOrThrow()
}

/**
 * 将排序好的相册发送给服务端，随后执行刷新
 * @receiver ArrayList<Long> the album ids in grid order
 */
suspend fun ArrayList<Long>.runSortTask() {
    runCatching {
        // An empty list skips the sort request, but the user refresh below still runs.
        if (this.isNotEmpty()) {
            LikeRepository.api().sortAlbum(SortAlbumBody(this))
        }
        UserManager.refreshUser(6, UserManager.instance, false)
    }.getOrThrow()
}
