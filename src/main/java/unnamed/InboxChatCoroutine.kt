package unnamed

import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The inbox message's chat button (InboxActionListener 0): the sender is loaded by id behind the
 * page's loading state, then the chat with them opens (the shared chat handler decides how, by
 * the user's chatValidType, as the card pages do).
 */
class InboxChatCoroutine(
    private val state: MutableLiveDataCompat<Any?>?,
    private val fragment: InboxFragment,
    private val fromUserId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state?.let { CancelUtils.post(it, ShowLoadingEvent) }
        val user = UserRepository.fetchUser(fromUserId, false)
        state?.let { CancelUtils.post(it, CancelLoadingEvent) }
        fragment.sharedViewModel.startChatCoroutine(user, user.chatValidType.orEmpty())
    }
}
