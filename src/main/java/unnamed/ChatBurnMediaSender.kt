/*
 * Sends each picked image or video as a burn-after-reading chat message, one at a time. Each item
 * is prepared by the view model, gets a blur URL from the server, is turned into a video or image
 * message and is sent with a JSON server extension. An exception stops the items not yet sent.
 */
package unnamed

import android.net.Uri
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension
import com.teltezo.aircraft.ui.features.chat.ChatViewModel

suspend fun sendChatBurnMedia(
    mediaList: List<Uri>,
    viewModel: ChatViewModel,
    isBurn: Boolean
) {
    mediaList.forEach { image ->
        val list = viewModel.buildBurnBody(image)
        val response = LikeRepository.api().getBurnImageUrl(SimpleFieldBody(list.url))
        val imageTmp = list.urlTmp
        val videoTmp = list.videoTmp
        // A temp video file makes it a video message; otherwise the temp image must exist, or
        // `requireNotNull` throws.
        val message = if (videoTmp != null) {
            V2NIMMessageCreator.createVideoMessage(videoTmp.absolutePath, videoTmp.name, null, list.duration.toInt(), list.width, list.height)
        } else {
            UserRepository.createImageMessage(requireNotNull(imageTmp))
        }
        // The extension carries the server's blur URL and the `isBurn` flag.
        message.serverExtension = JsonHelper.toJson(
            ChatImageVideoServerExtension(true, false, 0L, false, 0L, response.blurUrl, list.video, isBurn),
            false
        )
        UserRepository.sendMessage(viewModel.chatAccountId, message, true, viewModel.getConversationType())
    }
}
