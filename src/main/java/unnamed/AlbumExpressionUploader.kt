package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.CreateExpressionBody
import com.teltezo.aircraft.common.http.response.UploadAlbumResponse
import com.teltezo.aircraft.im.views.emoji.CustomEmojiPickerView
import kotlinx.coroutines.CoroutineScope

class AlbumExpressionUploader(
  private val viewModel: AbstractChatFragment,
  private val album: UserEntity.Album
) {
  /**
   * Throws IllegalStateException before any request when the count is exactly 50. Otherwise it
   * copies the album fields into the request, sending rawUrl as url.
   */
  suspend operator fun invoke(scope: CoroutineScope): UploadAlbumResponse? {
    if ((viewModel.emojiPickerLazy.value as CustomEmojiPickerView).getMyExpressionCount() == 50) {
      error("你的表情数量已达到上限啦")
    }
    return LikeRepository.api().createEmoji(CreateExpressionBody(
        type = album.type,
        url = album.rawUrl,
        video = album.video,
        gif = album.gif,
        width = album.width,
        height = album.height,
        isLive = album.isLive
      )
    )
  }
}
