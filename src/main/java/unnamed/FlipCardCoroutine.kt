/*
 * Flips a card by posting a loading event, running one of three operations on the IO dispatcher
 * (chosen by caseIndex), then posting a cancel-loading event. Every case except 0 yields a
 * UserEntity that is written back into the view model's list.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.LikelyResponse
import com.teltezo.aircraft.ui.home_tab.profile.like.LikeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FlipCardCoroutine(
    val loadingView: MutableLiveDataCompat<LoadingEvent>?,
    val viewModel: LikeViewModel,
    val response: LikelyResponse,
    val caseIndex: Byte
) {

    suspend operator fun invoke() {
        loadingView?.let { CancelUtils.post(it, ShowLoadingEvent) } // 开启等待状态
        runCatching {
            // Only 0 and 1 are matched explicitly, and every other byte value takes the else
            // branch.
            when (caseIndex.toInt()) {
                0 -> {
                    withContext(
                        Dispatchers.IO
                    ) { LikeToggleSuspend().toggle(viewModel, response) }
                    Unit
                }
                // The IO result is cast to UserEntity, so a result of another type throws
                // ClassCastException, which getOrThrow rethrows.
                1 ->
                    applyEntity(
                        withContext(
                            Dispatchers.IO,
                            CoroutineScopeTask(response, 19.toByte())
                        ) as UserEntity
                    )
                else ->
                    applyEntity(
                        withContext(
                            Dispatchers.IO,
                            MultiTaskSuspendLambda(response, null, 6.toByte())
                        ) as UserEntity
                    )
            }
        }.getOrThrow()
        loadingView?.let { CancelUtils.post(it, CancelLoadingEvent) } // 关闭等待状态
    }

    private fun applyEntity(entity: UserEntity) {
        // The item is found by looking up the original response, and the copy keeps its other
        // fields.
        viewModel.setItem(viewModel.indexOfItem(response), response.copy(user = entity, unlock = true))
        CancelUtils.post(viewModel.message, "翻牌成功")
    }
}
