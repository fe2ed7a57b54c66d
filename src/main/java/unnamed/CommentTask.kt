package unnamed

import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.features.comment.CommentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The comment page's delete confirm: the request on IO, then the list reloads (as
 * CommentFragment.deleteComment does); a failure goes to the launching handler.
 */
class CommentTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val comment: JourneyResponse.Comment,
    private val model: CommentViewModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        withContext(Dispatchers.IO) { LikeRepository.api().deleteJourneyComment(SimpleFieldBody(comment.id)) }
        model.initView()
        return Unit
    }
}
