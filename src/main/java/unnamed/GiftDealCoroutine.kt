/*
 * Gift and appointment actions on GiftDealViewModel, each following one sequence. It posts
 * ShowLoadingEvent to the optional loading state, runs the request on Dispatchers.IO and posts a
 * result message. It then sets refreshing2, reloads the list and posts CancelLoadingEvent.
 * acceptAppointment also patches the matching item in place, and finishGift posts no message.
 */
package unnamed

import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.MeetResponse
import com.teltezo.aircraft.ui.features.deal.GiftDealViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// A failure is rethrown before the loading state is finished, so the state is only reset on success.
internal suspend fun GiftDealViewModel.acceptGift(response: MeetResponse, loadingState: MutableLiveDataCompat<*>?) {
        // With a null loadingState the action still runs, just without loading events.
        if (loadingState != null) CancelUtils.post(loadingState, ShowLoadingEvent)
        runCatching {
                // The message and the reload run only after this IO call returns without throwing.
                withContext(Dispatchers.IO, MultiTaskSuspendLambda(this, response, null, 5) as suspend CoroutineScope.() -> Any?)
                CancelUtils.post(message, "已收下礼物")
                refreshing2 = true
                BaseListViewModel.reload(this)
        }.onFailure { throw it }
        if (loadingState != null) CancelUtils.post(loadingState, CancelLoadingEvent)
}

internal suspend fun GiftDealViewModel.acceptAppointment(response: MeetResponse, loadingState: MutableLiveDataCompat<*>?) {
        if (loadingState != null) CancelUtils.post(loadingState, ShowLoadingEvent)
        runCatching {
                // Waits for the request's run() on IO before the list item is patched.
                withContext(Dispatchers.IO) { LikeRequestCoroutine(response.encounterId, 1).run() }
                val giftTaskDateInfo = response.giftTaskDateInfo
                // Without giftTaskDateInfo there is nothing to patch, and only the reload updates
                // the row.
                if (giftTaskDateInfo != null) {
                    // The item at the original response's index is replaced by a copy with status
                    // 1, so the row shows the new status before the reload runs.
                    setItem(indexOfItem(response), response.copy(
                            giftTaskDateInfo = giftTaskDateInfo.copy(
                                    status = 1)
                    ))
                }
                // refreshing2 is set before reload so it is already true when the reload starts.
                refreshing2 = true
                CancelUtils.post(message, "已接受约定")
                BaseListViewModel.reload(this)
        }.onFailure { throw it }
        if (loadingState != null) CancelUtils.post(loadingState, CancelLoadingEvent)
}

internal suspend fun GiftDealViewModel.returnGift(response: MeetResponse, loadingState: MutableLiveDataCompat<*>?) {
        if (loadingState != null) CancelUtils.post(loadingState, ShowLoadingEvent)
        runCatching {
                // Sends the response's wxRequire along with its encounterId.
                withContext(Dispatchers.IO, FieldBodyRequestSuspendLambda(response.encounterId, null, response.wxRequire) as suspend CoroutineScope.() -> Any?)
                CancelUtils.post(message, "已退回礼物")
                refreshing2 = true
                BaseListViewModel.reload(this)
        }.onFailure { throw it }
        if (loadingState != null) CancelUtils.post(loadingState, CancelLoadingEvent)
}

internal suspend fun GiftDealViewModel.finishGift(response: MeetResponse, loadingState: MutableLiveDataCompat<*>?) {
        if (loadingState != null) CancelUtils.post(loadingState, ShowLoadingEvent)
        runCatching {
                // Unlike the other actions this posts no message, so only the reload shows the
                // result.
                withContext(Dispatchers.IO) { meetActionSuspend(2, response) }
                refreshing2 = true
                BaseListViewModel.reload(this)
        }.onFailure { throw it }
        if (loadingState != null) CancelUtils.post(loadingState, CancelLoadingEvent)
}
