/*
 * Wraps a chat-state job in loading events on an optional holder, runs ChatSessionCoroutine on the
 * IO dispatcher, then posts its result to the live channel the mode picks.
 */
package unnamed

import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Mode 0 fills responseLive and posts a notice; any other mode fills userLiveData.
suspend fun ChatViewModel.runChatState(mode: Byte, stateHolder: MutableLiveDataCompat<Any?>?) {
    stateHolder?.let { CancelUtils.post(it, ShowLoadingEvent) }
    
    val channelChanged = mode == 0.toByte()
    val lastChannel = if(mode == 0.toByte()) responseLive else userLiveData
    // Mode 0 passes 1 to the session coroutine; any other mode, such as 3, passes 4.
    val channelIncomplete = if(mode == 0.toByte()) 1.toByte() else 4.toByte()
    
    val channelSelected = withContext(Dispatchers.IO) {
        ChatSessionCoroutine(channelIncomplete, this@runChatState)(this)
    }

    CancelUtils.post(lastChannel, channelSelected)

    if(channelChanged){
        CancelUtils.post(this@runChatState.message, "已解除聊天")
    }

    stateHolder?.let { CancelUtils.post(it, CancelLoadingEvent) }
}
