package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.UserConfigBody
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
    }.getOrThrow()
    // Reached only when the block did not throw; getOrThrow passes any exception straight to the
    // caller.
    if (loadingLiveData != null) {
        CancelUtils.post(loadingLiveData, CancelLoadingEvent)
    }
}

/**
 * 在 IO 线程执行聊天前置检查；期间更新加载状态，失败时抛出异常
 */
suspend fun ChatViewModel.checkChatEligibility(loadingLiveData: MutableLiveDataCompat<Any?>?, role: Long, targetId: Long) {
    if (loadingLiveData != null) {
        CancelUtils.post(loadingLiveData, ShowLoadingEvent)
    }
    // Any failure from the check is rethrown to the caller.
    runCatching {
        withContext(Dispatchers.IO) {
            requestChatCheck(role, targetId)
        }
    }.getOrThrow()
    if (loadingLiveData != null) {
        CancelUtils.post(loadingLiveData, CancelLoadingEvent)
    }
}

/**
 * 加载用户配置；请求期间数据未变化时，更新筛选条件并保存其副本
 */
suspend fun NearByPreferenceViewModel.loadPreferenceConfig(loadingLiveData: MutableLiveDataCompat<Any?>?, expectedSeq: Long, expectedTime: Long) {
    if (loadingLiveData != null) {
        CancelUtils.post(loadingLiveData, ShowLoadingEvent)
    }
    runCatching {
        val userConfig: UserConfigBody = withContext(Dispatchers.IO) {
            LikeRepository.api().getUserConfig()
        }

        // Applied only if requestId and updateVersion still equal the values passed in; otherwise
        // the fetched config is discarded.
        if (expectedSeq == requestId && expectedTime == updateVersion) {
            // Null role, gender, cert list and flags default to empty or false.
            val filterState = FilterState(
                userConfig.filterAgeMin,
                userConfig.filterAgeMax,
                userConfig.filterDistanceMin,
                userConfig.filterDistanceMax,
                userConfig.filterRole ?: "",
                userConfig.filterGender ?: "",
                userConfig.filterCerts ?: emptyList(),
                userConfig.nearHide ?: false,
                userConfig.filterIconCertOn ?: false,
                userConfig.allowOverAgeLabelS ?: false,
                userConfig.showLocationType,
                userConfig.albumPermission,
                userConfig.taskGiftRequire,
                userConfig.showCoinConsumeLevel,
                userConfig.allowVipCreateChat,
                userConfig.giftRequireFee,
                userConfig.createChatRequires,
                userConfig.createChatCondition,
                userConfig.exposureMet
            )

            filterLiveData.value = filterState
            // Stays null when filterLiveData holds no value.
            this.currentFilter = filterLiveData.value?.let { FilterState.copy(it as FilterState) }
        }
    }.getOrThrow()
    if (loadingLiveData != null) {
        CancelUtils.post(loadingLiveData, CancelLoadingEvent)
    }
}
