/*
 * Reacts to values collected from flows on the journey detail screen, with the mode, fixed per
 * instance, deciding how each value is read. Modes 0 and 1 ask the view model to refetch the
 * detail when the value matches the shown journey's id or its author's user id. Other modes change
 * only the comment count in responseLiveData, in place and without a fetch, when the event targets
 * the loaded journey.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class JourneyDetailEventHandler(
    private val activity: JourneyDetailActivity,
    private val mode: Byte,
) : FlowCollector<Any?> {
    /**
     * Mode 0 expects a Number journey id and mode 1 a Pair whose first item is a user id. Other
     * modes expect a CommentChangeEvent. A mismatched value throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> {
                val updatedJourneyId = (value as Number).toLong()
                val viewModel = activity.getViewModel() as JourneyDetailViewModel
                val currentJourney: JourneyResponse? = viewModel.responseLiveData.value
                // Before any response has loaded, the comparison uses the view model's journeyId.
                val currentJourneyId = currentJourney?.id ?: viewModel.journeyId
                if (updatedJourneyId == currentJourneyId) {
                    viewModel.fetchDetailIfNeeded()
                }
            }
            1.toByte() -> {
                val (type, _) = value as Pair<*, *>
                val currentJourney = (activity.getViewModel() as JourneyDetailViewModel).getDetailOrDefault()
                // A null user never equals the given id, so no fetch happens then.
                if (currentJourney.user?.id == (type as Number).toLong()) {
                    (activity.getViewModel() as JourneyDetailViewModel).fetchDetailIfNeeded()
                }
            }
            else -> {
                val commentEvent = value as CommentChangeEvent
                val viewModel = activity.getViewModel() as JourneyDetailViewModel
                val currentJourney: JourneyResponse? = viewModel.responseLiveData.value
                if (currentJourney != null && commentEvent.journeyId == currentJourney.id) {
                    // Only ADD increments; any other action decrements, and the result is clamped,
                    // e.g. a count of 0 with -1 stores 0, not -1.
                    val delta = if (commentEvent.type == CommentAction.ADD) 1 else -1
                    val nextCount = currentJourney.commentCount + delta
                    viewModel.responseLiveData.setValue(
                        currentJourney.copy(
                            commentCount = if (nextCount >= 0) nextCount else 0,
                        ),
                    )
                }
            }
        }
    }
}
