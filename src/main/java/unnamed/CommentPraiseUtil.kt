/*
 * Rebuilds a comment tree so that the comment whose id matches takes the new praised state and an
 * adjusted praise count. Unchanged subtrees come back as the same objects.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.JourneyResponse

object CommentPraiseUtil {
    fun applyPraise(comment: JourneyResponse.Comment, commentId: Long, praised: Boolean): JourneyResponse.Comment{
        val answers = comment.answers?.map { answer -> applyPraise(answer, commentId, praised) }
        if (comment.id != commentId && answers == comment.answers){
            return comment
        } else {
            // The count moves by one only when the matching comment's flag actually changes, and
            // the result never drops below zero.
            var praiseDelta = if (comment.id == commentId && comment.praised != praised) if (praised)1 else -1 else 0
            return comment.copy(praised = if (comment.id == commentId)praised else comment.praised,
                praiseCount = (comment.praiseCount + praiseDelta).takeIf { it >= 0 } ?: 0,
                answers = answers
            )
        }
    }
}
