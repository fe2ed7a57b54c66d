package unnamed

import com.teltezo.aircraft.ui.features.deal.GiftDealActivity
import com.teltezo.aircraft.ui.features.deal.GiftDealViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The task button of a WeChat-request gift on the gift deal page (MeetGiftClickListener 0; the
 * first commit's SwipeActionCoroutine 6, that class is now the SMS area search). The chat's
 * handling of that task opens this page, so it is not passed on as a pending chat task
 * (startChatOrDeal); instead the other user is loaded behind the page's loading state and the
 * chat opens with the WeChat-request entrance ("askWx", as the sender's side maps the rule).
 */
class GiftAskWxChatCoroutine(
    private val state: MutableLiveDataCompat<Any?>?,
    private val activity: GiftDealActivity,
    private val giftRule: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state?.let { CancelUtils.post(it, ShowLoadingEvent) }
        val peerId = (activity.viewModel as GiftDealViewModel).currentUser().id
        val user = UserRepository.fetchUser(peerId, false)
        state?.let { CancelUtils.post(it, CancelLoadingEvent) }
        val entrance = if (giftRule == "taskAskWx") "askWx" else "gift"
        withContext(Dispatchers.Main) { activity.sharedViewModel.startChatCoroutine(user, entrance) }
    }
}
