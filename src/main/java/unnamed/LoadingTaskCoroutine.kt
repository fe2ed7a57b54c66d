/*
 * Fetches the user's preference config off the main thread and optionally wraps the work in show
 * and cancel loading events. The config is applied only if the caller's requestId and
 * updateVersion still match after the fetch: it is published as a FilterState to filterLiveData
 * and currentFilter.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.UserConfigBody
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载用户配置；请求期间数据未变化时，更新筛选条件并保存其副本
 */
suspend fun NearByPreferenceViewModel.loadPreferenceConfig(loadingLiveData: MutableLiveDataCompat<Any?>?, expectedSeq: Long, expectedTime: Long) {
    // A null loadingLiveData means no loading events are posted at the start or the end.
    if (loadingLiveData != null) {
        CancelUtils.post(loadingLiveData, ShowLoadingEvent)
    }
    // runCatching followed by getOrThrow hands any failure from the request, including
    // cancellation, straight back to the caller.
    runCatching {
        val userConfig: UserConfigBody = withContext(Dispatchers.IO) {
            LikeRepository.api().getUserConfig()
        }

        // Applied only if requestId and updateVersion still equal the values passed in; otherwise
        // the fetched config is discarded.
        if (expectedSeq == requestId && expectedTime == updateVersion) {
            // Null role and gender become empty strings, null certs an empty list and the three
            // null flags false; the remaining fields are passed through unchanged.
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
            // Reads back the value just set and stores FilterState.copy of it in currentFilter; a
            // null value would leave currentFilter null.
            this.currentFilter = filterLiveData.value?.let { FilterState.copy(it as FilterState) }
        }
    }.getOrThrow()
    if (loadingLiveData != null) {
        CancelUtils.post(loadingLiveData, CancelLoadingEvent)
    }
}
