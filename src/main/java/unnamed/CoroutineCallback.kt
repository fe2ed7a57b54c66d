package unnamed

import com.teltezo.aircraft.common.http.response.ProductResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The limit-tab gift purchase (FeeDialogCallback, when the balance covers it): the picked [gift]
 * is unlocked on the newest tab and the user (balance) is refreshed (ProductResponse.unlockGift),
 * with [loading] busy meanwhile. [presenter] and [request] are the sending page and its request;
 * a failure goes to the launch's error handler.
 */
class CoroutineCallback(
    private val loading: MutableLiveDataCompat<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val presenter: GiftSendPresenter,
    private val gift: ProductResponse,
    val request: GiftParam,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        gift.unlockGift()
        // the page that sent it hears of the unlock (JourneyPageAction2 reloads the newest tab)
        CancelUtils.post(presenter.channel, GiftSendData(gift, request, null, null))
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }
}
