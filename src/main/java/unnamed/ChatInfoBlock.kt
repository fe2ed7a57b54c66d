package unnamed

import com.teltezo.aircraft.ui.features.chat.setting.ChatSettingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat settings page's blacklist change (ChatSettingViewModel.refreshChatInfo): [black] true
 * adds the peer to the blacklist (after the confirm dialog), false takes an already blacked peer
 * off it (ChatSettingUpdateTask 0). The peer is then read again so userInfo shows the new state.
 */
class ChatInfoBlock(
    private val loading: MutableLiveDataCompat<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val black: Boolean,
    private val model: ChatSettingViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        ChatSettingUpdateTask(0, model, black).run()
        CancelUtils.post(model.userInfo, UserRepository.fetchUser(model.chatId, false))
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }
}
