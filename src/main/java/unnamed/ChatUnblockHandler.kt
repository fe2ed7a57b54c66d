/*
 * Runs a chat-settings action for ChatSettingViewModel as a suspend block. invoke moves to the
 * main dispatcher, and each fetch runs on IO through withContext. Mode 0 refreshes vestChatInfo
 * for vest teams or userInfo otherwise, then posts a message. Any other mode fetches through
 * ChatSettingActionContinuation with code 3 or 2. For vest teams it also fills userInfo from the
 * response. Loading events bracket the work when onFinish is set.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.VestChatResponse
import com.teltezo.aircraft.ui.features.chat.setting.ChatSettingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatUnblockHandler(
    private val onFinish: MutableLiveDataCompat<Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: ChatSettingViewModel,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {
    // The settings page launches this as its coroutine block (ChatSettingViewModel,
    // ChatSettingClickHandler), as ChatSettingActionContinuation is run.
    // Both launch on IO; the page's live data are set on the main thread, the calls go to IO below
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { execute() }

    suspend fun execute() {
        onFinish?.let { CancelUtils.post(it, ShowLoadingEvent) }
        if (mode == 0.toByte()) {
            if (model.isVestTeam) {
                // The block's result is cast, so on this path it must be a VestChatResponse or the
                // cast throws.
                val response = withContext(
                    Dispatchers.IO,
                    ChatSettingActionContinuation(model, null, 0)
                ) as VestChatResponse

                // Set after withContext returns, so it runs on the dispatcher execute was entered
                // on, which is Main when called through invoke.
                model.vestChatInfo.value = response
            } else {
                model.userInfo.value = kotlinx.coroutines.withContext(Dispatchers.IO) { model.invalidateChatTarget() }
            }
            // Posted only on mode 0, after either refresh branch has finished.
            CancelUtils.post(model.message, "已解除聊天")
        } else {
            if (model.isVestTeam) {
                val response = withContext(
                    Dispatchers.IO,
                    ChatSettingActionContinuation(model, null, 3)
                ) as VestChatResponse
                model.vestChatInfo.value = response
                // userInfo is mapped from the same response's peerIdentity, so both values stay
                // consistent without a second fetch.
                model.userInfo.value = ChatIdentityMapper.toUserEntity(response.peerIdentity)
            } else {
                model.userInfo.value = withContext(
                    Dispatchers.IO,
                    ChatSettingActionContinuation(model, null, 2)
                )
            }
        }
        // Posted only when every step above completes without throwing.
        onFinish?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }
}
