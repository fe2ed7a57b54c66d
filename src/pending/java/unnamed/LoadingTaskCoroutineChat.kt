package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Piece of LoadingTaskCoroutine.kt: two chat helpers that nothing calls and whose members
// (ChatViewModel.hasTask, updateTaskList, requestChatCheck) no class declares; they stay pending.

/**
 * 加载商品并展示；期间更新加载状态，失败时抛出异常
 */
suspend fun AbstractChatFragment.loadGiftProduct(loadingLiveData: MutableLiveDataCompat<Any?>?, productId: Long, targetId: Long) {
    if (loadingLiveData != null) {
        CancelUtils.post(loadingLiveData, ShowLoadingEvent)
    }
    runCatching {
        if (chatViewModel.hasTask) {
            updateTaskList()
            // Returning here still reaches CancelLoadingEvent below; no product is fetched.
            return@runCatching
        }
        val goodId = productId
        val targetUserId = targetId
        // With product ID 0 no product is fetched; only the task list is updated.
        if (goodId == 0L) {
            updateTaskList()
            return@runCatching
        }
        val giftResponse: ProductResponse = withContext(Dispatchers.IO) {
            WeatherGiftResolver(goodId).resolve()
        }
        BitmapUtil.showProduct(requireActivity(),
            giftResponse,
            UserEntityHelper.getPronoun(chatViewModel.getUserEntity()),
            false,
            null,
            106
        )
    }.also {
        // Posted whether or not the block threw; getOrThrow then passes any exception to the caller.
        if (loadingLiveData != null) {
            CancelUtils.post(loadingLiveData, CancelLoadingEvent)
        }
    }.getOrThrow()
}

/**
 * 在 IO 线程执行聊天前置检查；期间更新加载状态，失败时抛出异常
 */
suspend fun ChatViewModel.checkChatEligibility(loadingLiveData: MutableLiveDataCompat<Any?>?, role: Long, targetId: Long) {
    if (loadingLiveData != null) {
        CancelUtils.post(loadingLiveData, ShowLoadingEvent)
    }
    // Any failure from the check is rethrown to the caller, after the loading state is cleared.
    runCatching {
        withContext(Dispatchers.IO) {
            requestChatCheck(role, targetId)
        }
    }.also {
        if (loadingLiveData != null) {
            CancelUtils.post(loadingLiveData, CancelLoadingEvent)
        }
    }.getOrThrow()
}

