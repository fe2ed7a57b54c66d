package unnamed

import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.MeetResponse
import com.teltezo.aircraft.ui.features.deal.GiftDealViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// A failure is rethrown before the loading state is finished, so the state is only reset on success.
internal suspend fun GiftDealViewModel.acceptGift(response: MeetResponse, loadingState: LoadingStateHolder?) {
        // A null loadingState skips both the start and the finish updates.
        if (loadingState != null) CommonUtils.setValue(loadingState, ShowLoadingEvent)
        runCatching {
                // The message, flag and reload run only after the IO task returns without
                // throwing.
                withContext(Dispatchers.IO, MultiTaskSuspendLambda(this, response, null, 5) as suspend CoroutineScope.() -> Any?)
                CommonUtils.setValue(message, "已收下礼物")
                refreshing2 = true
                BaseListViewModel.reload(this)
        }.onFailure { throw it }
        if (loadingState != null) CommonUtils.setValue(loadingState, CancelLoadingEvent)
}

/**
 * Besides the server call, the matching list item is replaced by a copy with status 1. This
 * happens only when giftTaskDateInfo is present.
 */
internal suspend fun GiftDealViewModel.acceptAppointment(response: MeetResponse, loadingState: LoadingStateHolder?) {
        if (loadingState != null) CommonUtils.setValue(loadingState, ShowLoadingEvent)
        runCatching {
                withContext(Dispatchers.IO, MeetResponseTask(response, null, 0) as suspend CoroutineScope.() -> Any?)
                val giftTaskDateInfo = response.giftTaskDateInfo
                if (giftTaskDateInfo != null) {
                    // The copy replaces the item at its index instead of mutating the shared
                    // response.
                    setItem(indexOfItem(response), response.copy(
                            giftTaskDateInfo = giftTaskDateInfo.copy(
                                    status = 1)
                    ))
                }
                refreshing2 = true
                CommonUtils.setValue(message, "已接受约定")
                BaseListViewModel.reload(this)
        }.onFailure { throw it }
        if (loadingState != null) CommonUtils.setValue(loadingState, CancelLoadingEvent)
}

internal suspend fun GiftDealViewModel.returnGift(response: MeetResponse, loadingState: LoadingStateHolder?) {
        if (loadingState != null) CommonUtils.setValue(loadingState, ShowLoadingEvent)
        runCatching {
                withContext(Dispatchers.IO, MeetResponseTask(response, null, 1) as suspend CoroutineScope.() -> Any?)
                CommonUtils.setValue(message, "已退回礼物")
                refreshing2 = true
                BaseListViewModel.reload(this)
        }.onFailure { throw it }
        if (loadingState != null) CommonUtils.setValue(loadingState, CancelLoadingEvent)
}

/**
 * Unlike the other actions, finishing posts no message and only reloads.
 */
internal suspend fun GiftDealViewModel.finishGift(response: MeetResponse, loadingState: LoadingStateHolder?) {
        if (loadingState != null) CommonUtils.setValue(loadingState, ShowLoadingEvent)
        runCatching {
                withContext(Dispatchers.IO, MeetResponseTask(response, null, 2) as suspend CoroutineScope.() -> Any?)
                refreshing2 = true
                BaseListViewModel.reload(this)
        }.onFailure { throw it }
        if (loadingState != null) CommonUtils.setValue(loadingState, CancelLoadingEvent)
}
