package unnamed

import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.http.response.MeetResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The gift-task dialog's "礼貌退回" / "取消" callback in chat: sends the gift back (the same refuse
 * request the gift-deal page's returnGift makes) under the chat's loading state.
 */
class GiftJumpAction(
    val anchorId: Long,
    val fragment: AbstractChatFragment,
    val response: MeetResponse,
) : Callback6 {
    override fun invoke(value: Any?): Any? {
        val model = fragment.chatViewModel
        val loading = model.state
        model.viewModelScope.launch(
            Dispatchers.Main + ErrorHandler(ViewModelErrorHandler(model, 0.toByte()), loading, 5.toByte())
        ) {
            CancelUtils.post(loading, ShowLoadingEvent)
            withContext(Dispatchers.IO, FieldBodyRequestSuspendLambda(response.encounterId, null, response.wxRequire) as suspend CoroutineScope.() -> Any?)
            ToastUtils2.showToast(fragment.requireContext(), "已退回礼物")
            CancelUtils.post(loading, CancelLoadingEvent)
        }
        return Unit
    }
}
