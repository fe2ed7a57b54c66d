/*
 * Runs one of two comment jobs through a single suspend function object: deleting a journey
 * comment, or posting a comment for a sent gift. Each constructor fills only the fields its own
 * job needs, and invoke picks the job by whether comment is set. Both jobs report to
 * SwipeEventRepository in the same order: first a CommentChangeEvent, then the journey id. If a
 * request throws, nothing after it runs.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Delete comment (either top-level or nested reply). */
private suspend fun deleteComment(journeyId: Long, comment: JourneyResponse.Comment, model: JourneyPageViewModel) {
    // The delete request runs first, so the events and the message below are sent only after it
    // returns without throwing.
    LikeRepository.api().deleteJourneyComment(SimpleFieldBody(comment.id))
    val oriCommentId = comment.oriCommentId
    // For a reply, oriCommentId is above zero, for example 42. The event's comment slot then holds
    // a stub Comment with only id 42, and the deleted reply goes in the last slot. A top-level
    // comment goes in the comment slot, with null after it.
    if (oriCommentId > 0)
        SwipeEventRepository.instance.emitSwipeAction(CommentChangeEvent(journeyId, CommentAction.DELETE, JourneyResponse.Comment(id = oriCommentId), comment))
    else
        SwipeEventRepository.instance.emitSwipeAction(CommentChangeEvent(journeyId, CommentAction.DELETE, comment = comment, null))
    SwipeEventRepository.instance.emitLongId(journeyId)
    CancelUtils.post(model.message, "已删除评论")
}

private suspend fun sendGift(
    journeyId: Long,
    commentId: Long,
    giftInfo: GiftSendData,
    loadingHolder: MutableLiveDataCompat<*>? = null
) {
    // The loading event is posted only when the caller gives a holder.
    loadingHolder?.let { CancelUtils.post(it, ShowLoadingEvent) }
    // The network call runs on Dispatchers.IO, and its result is cast to the comment that was
    // created.
    val sendedComment = withContext(Dispatchers.IO) {
        sendGiftComment(journeyId, commentId, giftInfo)
    } as JourneyResponse.Comment

    Analytics.track("journey-comment-send", emptyMap())

    SwipeEventRepository.instance.emitSwipeAction(CommentChangeEvent(journeyId, CommentAction.ADD, comment = sendedComment, null))
    SwipeEventRepository.instance.emitLongId(journeyId)

    // This is reached only when everything above returns without throwing.
    loadingHolder?.let { CancelUtils.post(it, CancelLoadingEvent) }
}

/**
 * The launch block of the two comment jobs above: a comment's delete (ActionLambda, the journey
 * page's confirm dialog) and the gift comment posted after a gift was sent (GiftSendPresenter).
 */
class DeleteCommentCoroutine private constructor(
    private val loading: MutableLiveDataCompat<*>?,
    private val journeyId: Long,
    private val comment: JourneyResponse.Comment?,
    private val model: JourneyPageViewModel?,
    private val commentId: Long,
    private val giftInfo: GiftSendData?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The completion argument is not stored. The loading holder stays null and commentId is 0,
     * because only the delete job uses this constructor.
     */
    constructor(completion: Continuation<*>?, comment: JourneyResponse.Comment, journeyId: Long, model: JourneyPageViewModel) :
        this(null, journeyId, comment, model, 0L, null)

    constructor(loading: MutableLiveDataCompat<*>?, completion: Continuation<*>?, journeyId: Long, commentId: Long, giftInfo: GiftSendData) :
        this(loading, journeyId, null, null, commentId, giftInfo)

    /**
     * comment and model are always set together, and giftInfo is set whenever comment is null, so
     * each non-null assertion matches the constructor that was used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (comment != null) {
            deleteComment(journeyId, comment, model!!)
        } else {
            sendGift(journeyId, commentId, giftInfo!!, loading)
        }
    }
}
