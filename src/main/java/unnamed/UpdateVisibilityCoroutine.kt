/*
 * Sends a journey's new visibility to the server. On success, it stores an updated copy in the
 * edit view model, emits the journey id and posts a message. vm.submitting is cleared however the
 * request ends.
 */
package unnamed

import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.http.request.JourneyVisibilityBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.home_tab.journey.visibility.JourneyVisibilityEditViewModel
import retrofit2.HttpException

/** Update journey visibility. */
internal suspend fun updateVisibility(
    sendHolder: MutableLiveDataCompat<Any?>? = null,
    journey: JourneyResponse,
    visibility: Int,
    scopes: MutableList<Long>,
    vm: JourneyVisibilityEditViewModel,
    model: BaseViewModel
) {
    sendHolder?.postValue(ShowLoadingEvent)
    try {
        val journeyId = journey.id
        // Scope ids are sent only for specific-scope visibility. Otherwise null is sent,
        // clearing previous scopes.
        val ids = if (VisibilityScopes.isSpecificScopes(visibility)) scopes else null

        val response = LikeRepository.api().editJourneyVisibility(JourneyVisibilityBody(journeyId, visibility, ids))
        // A non-2xx response becomes an HttpException, which skips the local update and the
        // events.
        if (!response.isSuccessful) throw HttpException(response)
        // copy keeps every other field of the journey and replaces only visibleScope.
        vm.journey = journey.copy(visibleScope = visibility)

        SwipeEventRepository.instance.emitLongId(journey.id)
        model.message.postValue("已修改可见范围")
    } finally {
        vm.submitting = false
    }
    // There is no catch, so this line runs only when the try block completes without throwing.
    sendHolder?.postValue(CancelLoadingEvent)
}
