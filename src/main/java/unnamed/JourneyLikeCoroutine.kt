/*
 * Posts a journey's chat preference or praise to the server through LikeRepository, showing a
 * loading event before the request and cancelling it afterwards. Any failure inside runCatching is
 * rethrown, so CancelLoadingEvent is then not posted and the caller must clear the loading state
 * itself.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.DynamicId
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel

suspend fun setChatPreference(
    isLoading: MutableLiveDataCompat<Any?>?,
    item: JourneyResponse,
    preference: Boolean,
    model: JourneyPageViewModel
) {
    isLoading?.postValue(ShowLoadingEvent)
    runCatching {
        LikeRepository.api().setJourneyChatPreference(DynamicId(item.id!!, preference))
        // Refetches the item after the preference is stored, so the page shows the server's state.
        model.refreshItem(item.id!!)
    }.exceptionOrNull()?.let { throw it }
    isLoading?.postValue(CancelLoadingEvent)
}


suspend fun setPraise(isLoading: MutableLiveDataCompat<Any?>?, item: JourneyResponse, preference: Boolean, model: JourneyPageViewModel) {
    isLoading?.postValue(ShowLoadingEvent)
    runCatching {
        val id = SimpleFieldBody(item.id)
        if (preference) LikeRepository.api().addJourneyPraise(id) else LikeRepository.api().cancelJourneyPraise(id)

        SwipeEventRepository.instance.emitLongId(item.id!!)

        if (preference) model.message.postValue("已点赞")
    }.exceptionOrNull()?.let { throw it }
    isLoading?.postValue(CancelLoadingEvent)
}
