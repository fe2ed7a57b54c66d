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
        loadingView?.post(ShowLoadingEvent) // 开启等待状态
        runCatching {
            // 0 only toggles the like; 1 and any other value expect a UserEntity back, and another
            // result type throws at the cast.
            when (caseIndex.toInt()) {
                0 -> {
                    withContext(
                        Dispatchers.IO,
                        LikeToggleSuspend(viewModel, response, null)
                    )
                    // Drops the withContext result so every branch yields Unit.
                    Unit
                }
                1 ->
                    applyEntity(
                        withContext(
                            Dispatchers.IO,
                            SuspendTask(response, null, 19.toByte())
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
        loadingView?.post(CancelLoadingEvent) // 关闭等待状态
    }

    private fun applyEntity(entity: UserEntity) {
        // Replaces the list item found for this response with a flipped copy holding the loaded
        // entity.
        viewModel.setItem(viewModel.indexOfItem(response), response.copy(elementIndex = entity, isFlipped = true))
        viewModel.message.post("翻牌成功")
    }
}
