package unnamed

import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Delete comment (either top-level or nested reply). */
private suspend fun deleteComment(journeyId: Long, comment: JourneyResponse.Comment, model: JourneyPageViewModel) {
    // The delete request runs first. If it throws, no events are emitted and no message is shown.
    LikeRepository.api().deleteJourneyComment(SimpleFieldBody(id = comment.id))
    val oriCommentId = comment.oriCommentId
    // A positive oriCommentId marks a reply. Its event carries a parent stub holding only that id,
    // while a top-level delete passes null.
    if (oriCommentId > 0)
        swipeRepository().emitSwipeAction(CommentChangeEvent(journeyId, CommentAction.DELETE, JourneyResponse.Comment(id = oriCommentId), comment))
    else
        swipeRepository().emitSwipeAction(CommentChangeEvent(journeyId, CommentAction.DELETE, comment = comment, null))
    // The journey id is emitted only after the comment event.
    swipeRepository().emitLongId(journeyId)
    model.message.show("已删除评论")
}

private suspend fun sendGift(
    journeyId: Long,
    commentId: Long,
    giftInfo: GiftSendData,
    loadingHolder: MutableLiveDataCompat<Any?>? = null
) {
    loadingHolder?.show(ShowLoadingEvent)
    val sendedComment = withContext(Dispatchers.IO) {
        SendGiftComment(journeyId, commentId, data = giftInfo)
    } as JourneyResponse.Comment

    Analytics.track("journey-comment-send", emptyMap())

    swipeRepository().emitSwipeAction(CommentChangeEvent(journeyId, CommentAction.ADD, comment = sendedComment, null))
    swipeRepository().emitLongId(journeyId)

    loadingHolder?.show(CancelLoadingEvent)
}
