package unnamed

import com.teltezo.aircraft.common.http.response.ProductResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A journey comment's "ask for WeChat" gift request (GiftSendPresenter.processGiftRequest gets a
 * bare product holding only the task rule, e.g. "taskAskWx"): the WeChat-task gifts are fetched
 * under the presenter's loading state, and the one with that rule goes to the gift confirm sheet;
 * with none listed the plain gift panel opens for the same user.
 */
class PublishJourneyBlock(
    val loading: MutableLiveDataCompat<Any>,
    val completion: Any?,
    val param: GiftParam?,
    val product: ProductResponse?,
    val presenter: GiftSendPresenter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val giveGift = param ?: return
        CancelUtils.post(loading, ShowLoadingEvent)
        val gifts = withContext(Dispatchers.IO) { LikeRepository.api().listWxGifts() }
        CancelUtils.post(loading, CancelLoadingEvent)
        val rule = product?.giftRule
        val gift = gifts.list.orEmpty().firstOrNull { it.giftRule == rule }
        if (gift != null) {
            presenter.showGiftConfirm(presenter.activity, gift, giveGift, null)
        } else {
            presenter.onGiftTypeSelected(giveGift)
        }
    }
}
