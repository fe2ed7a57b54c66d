/*
 * Posts a new journey comment, or an answer when a target comment is given, and returns the
 * server's comment. The body is built off the main thread from the draft, the target id and the
 * journey id.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.JourneyCommentBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class JourneyCommentPostLambda(private val repository: CommentDraft, private val request: JourneyCommentDialog, private val comment: JourneyResponse.Comment?) : suspend (CoroutineScope) -> JourneyResponse.Comment {
    override suspend fun invoke(scope: CoroutineScope): JourneyResponse.Comment {
        val journeyId = this.request.journey.id
        val commentId = this.comment?.id

        // The cast throws ClassCastException if the builder returns any other type.
        val body = withContext(
            Dispatchers.Default
        ) { buildCommentBody(repository, commentId, journeyId) } as JourneyCommentBody

        val api = LikeRepository.api()
        // Without a comment to answer, a new comment is posted
        return if (this.comment == null) {
            // A null target means the body's comment id is null too.
            api.addJourneyComment(body)
        } else {
            api.answerJourneyComment(body)
        }
    }
}
