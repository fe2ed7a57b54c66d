/*
 * Likes or unlikes a journey over the API, then emits its id on the swipe event repository. For a
 * like, it also posts a confirmation message to the detail view model.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun journeyLike(status: Boolean, productId: Long, journeyDetail: JourneyDetailViewModel) {
    val body = SimpleFieldBody(productId)
    if (status) {
        LikeRepository.api().addJourneyPraise(body)
    } else {
        LikeRepository.api().cancelJourneyPraise(body)
    }
    val repository = SwipeEventRepository.instance
    // Emitted for both like and unlike, only after the API call returns.
    repository.emitLongId(productId)
    if (status) {
        // Uses postValue because this runs on the IO dispatcher when launched by
        // loadJourneyDetail.
        journeyDetail.message.postValue("已点赞")
    }
}

/** Likes (true) or unlikes the journey in the view model's scope, failures to its message. */
fun JourneyDetailViewModel.loadJourneyDetail(id: Long, like: Boolean) {
    viewModelScope.launch(Dispatchers.IO + NetworkErrorHandler2(ViewModelErrorHandler(this, 0), state, 0)) {
        journeyLike(like, id, this@loadJourneyDetail)
    }
}
