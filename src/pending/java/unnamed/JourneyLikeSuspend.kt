package unnamed

import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel

/**
 * True likes and false cancels the like. Both refresh the journey, and only a like shows a toast.
 */
suspend fun journeyLike(status: Boolean, productId: Long, journeyDetail: JourneyDetailViewModel) {
    val body = SimpleFieldBody(id = productId)
    if (status) {
        LikeRepository.api().likeJourney(body)
    } else {
        LikeRepository.api().cancelLike(body)
    }
    val repository = JourneyRepository.getInstance()
    repository.refresh(productId)
    if (status) {
        journeyDetail.toastMessage.update("已点赞")
    }
}
