package unnamed

import com.teltezo.aircraft.common.http.request.DynamicId
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of JourneyDetailViewModel.updateJourneyState: saves whether others may chat
 * with the poster's anonymous mask, and puts the returned mask status on the loaded journey.
 */
class JourneyStateTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val allowChat: Boolean,
    private val journeyId: Long,
    private val model: JourneyDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val status = LikeRepository.api().setJourneyChatPreference(DynamicId(journeyId, allowChat))
        val journey = model.responseLiveData.value ?: return
        CancelUtils.post(model.responseLiveData, journey.copy(participantStatus = status))
    }
}
