/*
 * Runs one of two journey requests, chosen by a byte variant, between loading events posted to an
 * optional LiveData. Variant 0 calls openJourneyAnonymous with the journey's id, emits that id
 * through SwipeEventRepository and posts a message. Any other variant calls unmaskJourneyIdentity,
 * emits the view model's journeyId instead, and posts Unit to commentLiveData.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.DynamicId
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel

class JourneyDeleteSuspend(
    private val variant: Byte,
    private val loadingView: MutableLiveDataCompat<Any>?,
    private val journey: JourneyResponse,
    private val viewModel: JourneyDetailViewModel,
    ) {
    suspend operator fun invoke(): Unit {
        val it = journey
        loadingView?.postValue(ShowLoadingEvent)
        // Failures are rethrown, so the loading state is only cleared on success
        runCatching {
            // Only 0 selects the anonymous-open path. Every other byte value, negative ones
            // included, falls through to else.
            when (variant.toInt()) {
                0 -> {
                    LikeRepository.api().openJourneyAnonymous(
                        SimpleFieldBody(it.id)
                    )
                    SwipeEventRepository.instance
                        .emitLongId(it.id)
                    viewModel.message.postValue("\u5df2\u8131\u6389\u4f60\u7684\u9a6c\u7532\u5566")
                }
                else -> {
                    LikeRepository.api().unmaskJourneyIdentity(
                        DynamicId(it.id)
                    )
                    // This branch emits viewModel.journeyId, not journey.id, so the emitted id
                    // follows the view model even if the two differ.
                    SwipeEventRepository.instance
                        .emitLongId(viewModel.journeyId)
                    viewModel.commentLiveData.postValue(Unit)
                }
            }
        }.getOrThrow()
        loadingView?.postValue(CancelLoadingEvent)
    }
}
