package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * "Open private chat" from a vest chat: the server opens the real one-to-one chat and its page
 * opens (ChatOpenSuspendLambda 1).
 */
class PrivateChatAction(private val fragment: CountdownPresenter, private val kind: Byte) : ActionCallback2 {

    override fun invoke(p1: Any?): Any? {
        val model = fragment.chatViewModel
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + ErrorHandler(ViewModelErrorHandler(model, 0), model.state, kind),
            CoroutineStart.DEFAULT,
        ) { ChatOpenSuspendLambda(1, model, model.state).run() }
        return Unit
    }
}
