package unnamed

import androidx.lifecycle.lifecycleScope
import com.teltezo.aircraft.common.http.response.VestChatResponse
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * "I'm ready" on the reveal dialog of a vest chat: the server unmasks the user's identity, the
 * chat takes the new state and a notice confirms it.
 */
class RevealConfirmAction(private val fragment: CountdownPresenter, private val kind: Byte) : ActionCallback2 {

    override fun invoke(p1: Any?): Any? {
        val model = fragment.chatViewModel
        val loading = model.state
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + ErrorHandler(ViewModelErrorHandler(model, 0), loading, kind),
            CoroutineStart.DEFAULT,
        ) {
            CancelUtils.post(loading, ShowLoadingEvent)
            val response = withContext(Dispatchers.IO) { ChatSessionCoroutine(6, model)(this) } as VestChatResponse
            model.applyChatResponse(response)
            CancelUtils.post(loading, CancelLoadingEvent)
            IdentityRevealDialogAction(fragment, 1).invoke()
        }
        return Unit
    }
}
