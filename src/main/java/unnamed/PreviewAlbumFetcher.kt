/*
 * For burn media only, fetches the album record from an endpoint chosen by the view model's mode
 * and starts the model's media task in the background. It then points media at the returned URL
 * and signals the comment LiveData. Non-burn media returns at once with nothing changed.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.ChatBurnAuthBody
import com.teltezo.aircraft.common.http.request.VestChatBurnImageAuthBody
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class PreviewAlbumFetcher(private val model: PreviewPageViewModel) {

    suspend fun fetch() {
        val media = model.media
        if (!media.burn) return

        val album: UserEntity.Album = when {
            // A null journeyBusinessTag is sent as an empty string.
            model.isSecondaryMode() -> LikeRepository.api().getJourneyBurnView(media.journeyId, media.journeyBusinessTag.orEmpty())
            model.isSpecialMode() -> {
                if (media.isVestMode) {
                    LikeRepository.api().getVestChatBurnImageAuth(VestChatBurnImageAuthBody(media.messageServerId, media.chatAccountId))
                } else {
                    val current = UserRepository.getCurrentAccount()
                    val sub = current == media.messageSenderId
                    val fieldA = media.messageServerId
                    // When the current account sent the message, it fills the first account slot
                    // and the chat account fills the second; otherwise the two swap.
                    val fieldB = if (sub) current else media.chatAccountId
                    val fieldC = if (sub) media.chatAccountId else current
                    // Videos and "s" media authorise the thumbnail first and pass the url separately
                    val fieldD = if (media.type == "v" || media.type == "s") media.thumb else media.url
                    val fieldE = if (media.type == "v" || media.type == "s") media.url else null
                    LikeRepository.api().getChatBurnImageAuth(ChatBurnAuthBody(fieldA, fieldD, fieldB, fieldC, fieldE))
                }
            }
            else -> LikeRepository.api().getBurnAlbumView(media.albumId)
        }

        // The task is launched but not awaited, and the empty handler drops its errors, so it may
        // run before or after the media fields below change.
        model.viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, _ -> },
            CoroutineStart.DEFAULT,
            { model.runMediaTask() }
        )
        val videoUrl = album.video.orEmpty()
        // A non-blank video URL wins; otherwise the album URL is used, or an empty string when
        // that is null.
        model.media.url = if (videoUrl.isNotBlank()) videoUrl else (album.url.orEmpty())
        model.media.firedId = album.firedId
        model.pendingRefresh = true
        model.commentLiveData.postValue(Unit)
    }
}
