/*
 * Runs one like-related action, chosen by the variant byte: dissing or un-dissing an album,
 * praising or un-praising an album or journey, or toggling praise on a comment. run casts argument
 * and viewModel to the types each branch needs, so the caller must pair a variant with matching
 * objects. The preview-page branches post loading events, call the API through LikeRepository,
 * update the shared media flags and counters, emit a swipe event and post to one view-model
 * LiveData. The comment branch instead emits the new state on commentChangeFlow and clears the id
 * from pendingIds.
 */
package unnamed

import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.features.comment.CommentViewModel
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// variant 0: diss album, 1: cancel diss, 2: praise, 3: cancel praise, other: toggle comment praise
class LikeCoroutine(private val variant: Byte, private val argument: Any?, private val viewModel: BaseViewModel) :
    suspend (CoroutineScope) -> Unit {

    // The preview page's form: (loading, completion, view model, variant).
    constructor(loading: MutableLiveDataCompat<*>?, completion: Continuation<*>?, viewModel: BaseViewModel, variant: Byte) :
        this(variant, loading, viewModel)

    /**
     * Ignores the scope, so an instance can be passed wherever a suspend (CoroutineScope) -> Unit
     * block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Each cast fails with ClassCastException if variant and argument or viewModel were
        // mismatched when the object was built.
        when (variant.toInt()) {
            0 -> runVariant0(argument as MutableLiveDataCompat<LoadingEvent>?, viewModel as PreviewPageViewModel)
            1 -> runVariant1(argument as MutableLiveDataCompat<LoadingEvent>?, viewModel as PreviewPageViewModel)
            2 -> runVariant2(argument as MutableLiveDataCompat<LoadingEvent>?, viewModel as PreviewPageViewModel)
            3 -> runVariant3(argument as MutableLiveDataCompat<LoadingEvent>?, viewModel as PreviewPageViewModel)
            else -> runComment(argument as JourneyResponse.Comment, viewModel as CommentViewModel)
        }
    }
    // Loading is only dismissed when the action succeeds; failures are rethrown.
    private suspend fun runVariant0(ul: MutableLiveDataCompat<LoadingEvent>?, model: PreviewPageViewModel) {
        ul?.postValue(ShowLoadingEvent)
        runCatching {
            // An already-praised album has its praise withdrawn first, so the media ends up dissed
            // and not praised.
            if (model.media.praised) {
                LikeRepository.api().cancelAlbumPraise(SimpleFieldBody(model.media.albumId))
                val m = model.media
                m.praised = false
                // The count is clamped at zero, so 0 stays 0 rather than becoming -1.
                m.praiseCount = if (m.praiseCount - 1 >= 0) m.praiseCount - 1 else 0
            }
            // Local flags change only after each request returns, so a failed dissAlbum leaves
            // dissed untouched.
            LikeRepository.api().dissAlbum(SimpleFieldBody(model.media.albumId))
            val m = model.media
            m.dissed = true
            m.dissCount++
            SwipeEventRepository.instance.emitLongEvent(model.media.albumId)
            model.reportLiveData.postValue(Unit)
        }.getOrThrow()
        ul?.postValue(CancelLoadingEvent)
    }
    private suspend fun runVariant1(ul: MutableLiveDataCompat<LoadingEvent>?, model: PreviewPageViewModel) {
        ul?.postValue(ShowLoadingEvent)
        runCatching {
            LikeRepository.api().cancelAlbumDiss(SimpleFieldBody(model.media.albumId))
            val m = model.media
            m.dissed = false
            val dc = m.dissCount - 1
            // Example: dissCount 3 becomes 2, while 0 would become -1 and is clamped back to 0.
            m.dissCount = if (dc >= 0) dc else 0
            SwipeEventRepository.instance.emitLongEvent(model.media.albumId)
            model.blockLiveData.postValue(Unit)
        }.getOrThrow()
        ul?.postValue(CancelLoadingEvent)
    }
    private suspend fun runVariant2(ul: MutableLiveDataCompat<LoadingEvent>?, model: PreviewPageViewModel) {
        ul?.postValue(ShowLoadingEvent)
        runCatching {
            val m = model.media
            // An album id takes precedence over a journey id; if neither is positive, no request
            // is made and only shareLiveData is posted.
            if (m.albumId > 0L) {
                // Throws before any state change or request, so a gift picture that cannot yet be
                // downloaded stays unpraised.
                if (model.isGiftMedia() && !model.canDownload()) {
                    throw IllegalStateException("请看过照片后再点赞哦")
                }
                // Here the flags and counts change before the requests, so a failing
                // cancelAlbumDiss or praiseAlbum leaves the media already updated.
                if (m.dissed) {
                    m.dissed = false
                    val dc = m.dissCount - 1
                    m.dissCount = if (dc < 0) 0 else dc
                    LikeRepository.api().cancelAlbumDiss(SimpleFieldBody(model.media.albumId))
                }
                model.media.praised = true
                model.media.praiseCount++
                LikeRepository.api().praiseAlbum(SimpleFieldBody(model.media.albumId))
                SwipeEventRepository.instance.emitLongEvent(model.media.albumId)
                // A missing current user is recorded under id 0.
                SwipeEventRepository.instance.recordEventAsync(model.currentUser?.id ?: 0L, "card_image_praise", "near")
            } else if (m.journeyId > 0L) {
                // For a journey, only the flag changes; praiseCount is left as it is.
                m.praised = true
                LikeRepository.api().addJourneyPraise(SimpleFieldBody(model.media.journeyId))
                SwipeEventRepository.instance.emitLongId(model.media.journeyId)
            }
            model.shareLiveData.postValue(Unit)
        }.getOrThrow()
        ul?.postValue(CancelLoadingEvent)
    }
    private suspend fun runVariant3(ul: MutableLiveDataCompat<LoadingEvent>?, model: PreviewPageViewModel) {
        ul?.postValue(ShowLoadingEvent)
        runCatching {
            val m = model.media
            if (m.albumId > 0L) {
                m.praised = false
                // Example: praiseCount 1 becomes 0, while 0 gives -1 and is clamped to 0.
                val pc = m.praiseCount - 1
                m.praiseCount = if (pc < 0) 0 else pc
                LikeRepository.api().cancelAlbumPraise(SimpleFieldBody(m.albumId))
                SwipeEventRepository.instance.emitLongEvent(model.media.albumId)
            } else if (m.journeyId > 0L) {
                m.praised = false
                LikeRepository.api().cancelJourneyPraise(SimpleFieldBody(m.journeyId))
                SwipeEventRepository.instance.emitLongId(model.media.journeyId)
            }
            model.followLiveData.postValue(Unit)
        }.getOrThrow()
        ul?.postValue(CancelLoadingEvent)
    }
    private suspend fun runComment(comment: JourneyResponse.Comment, viewModel: CommentViewModel) {
        val set = viewModel.pendingIds
        try {
            // The request is chosen by the comment's current praised flag. The comment itself is
            // not modified; the new state is sent as the pair (id, newPraised).
            if (comment.praised) {
                LikeRepository.api().cancelJourneyCommentPraise(SimpleFieldBody(comment.id))
                SwipeEventRepository.instance.commentChangeFlow.emit(Pair(comment.id, false))
            } else {
                LikeRepository.api().addJourneyCommentPraise(SimpleFieldBody(comment.id))
                SwipeEventRepository.instance.commentChangeFlow.emit(Pair(comment.id, true))
            }
        } finally {
            // Runs whether the request succeeds or throws, so the id never stays in pendingIds
            // after this call.
            set.remove(comment.id)
        }
    }
}
