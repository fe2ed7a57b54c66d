package unnamed

import com.teltezo.aircraft.ui.features.user.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserChatStatusCoroutine(
    private val kind: Byte,
    private val coroutineScope: MutableLiveDataCompat<Any?>?,
    private val viewModel: UserViewModel,
) {
    suspend fun run() {
        // Kind 0 releases the chat, 1 connects, and any other value unlocks.
        when (kind.toInt()) {
            0 -> {
                coroutineScope?.postEvent(ShowLoadingEvent)
                // setValue runs after withContext resumes on the caller's dispatcher, and LiveData
                // requires that to be the main thread.
                viewModel.getUserLiveData()
                    .setValue(withContext(Dispatchers.IO) {
                        viewModel.releaseChat()
                    })
                viewModel.message.postEvent("已解除聊天")
                coroutineScope?.postEvent(CancelLoadingEvent)
            }

            1 -> {
                // This branch posts no message text.
                coroutineScope?.postEvent(ShowLoadingEvent)
                viewModel.getUserLiveData()
                    .setValue(withContext(Dispatchers.IO) {
                        viewModel.connect()
                    })
                coroutineScope?.postEvent(CancelLoadingEvent)
            }

            else -> {
                coroutineScope?.postEvent(ShowLoadingEvent)
                viewModel.getUserLiveData()
                    .setValue(withContext(Dispatchers.IO) {
                        viewModel.unlockChat()
                    })
                viewModel.message.postEvent("解锁成功，消耗1次「会员特权」")
                coroutineScope?.postEvent(CancelLoadingEvent)
            }
        }
    }
}
