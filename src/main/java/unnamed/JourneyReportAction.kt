package unnamed

import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.http.request.JourneyCommentReportBody
import com.teltezo.aircraft.common.http.request.UrgeUpdateBody
import com.teltezo.aircraft.common.http.response.UrgeUpdateResponse
import com.teltezo.aircraft.i18n.R
import com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Journey actions run inside a coroutine scope:
 *  - 0, 2, 4: report a journey comment and show a success message on the view model
 *  - 1: flush card events for a journey through the swipe event repository
 *  - 3: urge the journey owner to update, refresh the cooldown state and show a message when sent
 * Failures are rethrown to the caller.
 */
class JourneyReportAction private constructor(
    private val type: Byte, // 0/2/4=report, 1=flush events, 3=urge
    private val journeyId: Long,
    private val viewModel: Any,
    private val cardEventHandler: SwipeEventRepository? = null,
    private val loadingState: MutableLiveDataCompat<Any?>? = null,
) {
    /**
     * The text value is stored in the viewModel slot, and type 1 casts it back to String.
     */
    constructor(cardEventHandler: SwipeEventRepository, journeyId: Long, value: String) :
        this(1, journeyId, value, cardEventHandler = cardEventHandler)

    constructor(loadingState: MutableLiveDataCompat<Any?>?, journeyId: Long, viewModel: BaseViewModel, type: Byte) :
        this(type, journeyId, viewModel, loadingState = loadingState)

    suspend operator fun invoke(scope: CoroutineScope) {
        // Any type other than 0 to 4 does nothing.
        when (type.toInt()) {
            0, 2, 4 -> {
                // onFailure posts CancelLoadingEvent before getOrThrow rethrows; after a successful
                // report the CancelLoadingEvent line posts it.
                loadingState?.let { CancelUtils.post(it, ShowLoadingEvent) }
                runCatching {
                    val body = JourneyCommentReportBody(journeyId)
                    LikeRepository.api().reportJourneyComment(body)
                    CancelUtils.post(
                        (viewModel as BaseViewModel).message,
                        StringResources.getString(R.string.report_success),
                    )
                }.onFailure { loadingState?.let { CancelUtils.post(it, CancelLoadingEvent) } }.getOrThrow()
                loadingState?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
            1 -> {
                runCatching {
                    // cardEventHandler is non-null only when the flush constructor built this
                    // action.
                    cardEventHandler!!.reportCardEvents(journeyId, viewModel as String)
                }.getOrThrow()
            }
            3 -> {
                val notification = viewModel as JourneyHistoryViewModel
                // This is captured before the request so the finally block can clear it on success
                // or failure.
                val loadingField = notification.isRequesting
                loadingState?.let { CancelUtils.post(it, ShowLoadingEvent) }
                runCatching {
                    try {
                        val body = UrgeUpdateBody(journeyId)
                        val response = LikeRepository.api().updateJourneyUrge(body) as UrgeUpdateResponse
                        // A null urged flag counts as not urged.
                        val isUrged = response.urged == true
                        notification.startCountdown(response.cooldownEndTime, isUrged)
                        // The message appears only when sent is true. A null or false value shows
                        // nothing.
                        if (response.sent == true) {
                            CancelUtils.post(notification.message, "已向${notification.peerLabel}发送更新期待")
                        }
                    } finally {
                        // the urge loading flag is cleared whether the request succeeded or not
                        loadingField.value = false
                    }
                }.onFailure { loadingState?.let { CancelUtils.post(it, CancelLoadingEvent) } }.getOrThrow()
                // As with reports, this line is reached only if the urge request did not throw.
                loadingState?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
        }
    }
}
