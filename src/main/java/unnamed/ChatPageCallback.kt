package unnamed

import android.net.Uri
import android.util.Pair
import androidx.lifecycle.viewModelScope
import com.netease.yunxin.kit.chatkit.listener.MessageUpdateType
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout
import com.netease.yunxin.kit.chatkit.ui.view.input.InputState
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Clicks and callbacks of the chat page; kind picks the one: 0 emoji button, 1 send button, 2 an
 * image committed by the keyboard, 3 more button, 5 a voice-to-text result, 6 block confirmed,
 * 8 refresh requested, 9 title tapped, 10 a touch on the message area.
 */
class ChatPageCallback(private val fragment: AbstractChatFragment, private val kind: Byte) : ActionCallback2 {

    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val bottom = fragment.bottomLayout()
                MessageBottomLayout.e(bottom, bottom.inputState != InputState.emoji)
            }

            1 -> fragment.bottomLayout().sendText()

            2 -> fragment.sendPickedMedia(listOf(p1 as Uri), false)

            3 -> fragment.openChatSetting()

            5 -> {
                // The converted text is already on the item; the list redraws that row
                val item = p1 as ChatMessageBean
                val result = FetchResult<Pair<MessageUpdateType, List<ChatMessageBean>>>(LoadStatus.Success)
                result.setData(Pair(MessageUpdateType.VoiceToText, listOf(item)))
                result.setType(FetchResult.FetchType.Update)
                result.setTypeIndex(-1)
                fragment.viewModel.updateMessageLiveData.value = result
            }

            6 -> {
                val model = fragment.chatViewModel
                val loading = model.state
                model.viewModelScope.launch(
                    Dispatchers.Main + ErrorHandler(ViewModelErrorHandler(model, 0), loading, 6),
                    CoroutineStart.DEFAULT,
                ) {
                    CancelUtils.post(loading, ShowLoadingEvent)
                    withContext(Dispatchers.IO) { ChatSessionCoroutine(0, model)(this) }
                    // The chat then shows that messages can no longer be sent
                    ChatSendGuard(3, model).run()
                    CancelUtils.post(loading, CancelLoadingEvent)
                }
            }

            8 -> fragment.updateCurrentUserInfo()

            9 -> {
                val peerId = fragment.chatViewModel.getUserEntity().id
                if (!fragment.isVestEnabled() && peerId != 0L) {
                    ActivityNavigator.openUserProfile(6, null, peerId)
                }
            }

            else -> {
                // Touching the messages closes an open input panel
                val bottom = fragment.bottomLayout()
                if (bottom.inputState != InputState.none) {
                    bottom.hideCurrentInput()
                    bottom.inputState = InputState.none
                }
            }
        }
        return Unit
    }
}
