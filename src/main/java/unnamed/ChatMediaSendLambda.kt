package unnamed

import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope

// Types 0 and 2 send through the album launcher with the image URI; 1 and 3 through the file launcher with the video URI.
internal class ChatMediaSendLambda(private val owner: AbstractChatFragment, private val lambdaType: Byte) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any type other than 0 and 2 takes the video path, so an unknown type goes to the file
        // launcher.
        val isPhoto = lambdaType == 0.toByte() || lambdaType == 2.toByte()
        val launcher = if (isPhoto) this.owner.contentLauncher else this.owner.extraLauncher
        val model: ChatViewModel = this.owner.chatViewModel
        val uri = if (isPhoto) model.fetchImageUri() else model.fetchVideoUri()
        GalleryUtil.launch(launcher, uri, true)
    }
}
