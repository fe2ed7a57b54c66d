package unnamed

import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.MessageResponse
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The inbox's "收下礼物" (InboxActionListener 7): the gift of the message is accepted (messageGift:
 * the encounter is agreed, a wink gift through the wink flow) behind the page's loading state,
 * then the list reloads to show the accepted status. kind 0 is the only variant.
 */
class GiftAcceptSuspend(
    private val state: MutableLiveDataCompat<Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: InboxViewModel,
    private val message: MessageResponse,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state?.let { CancelUtils.post(it, ShowLoadingEvent) }
        messageGift(message)
        state?.let { CancelUtils.post(it, CancelLoadingEvent) }
        BaseListViewModel.reload(viewModel)
    }
}
