package unnamed

import com.teltezo.aircraft.common.http.response.JourneyResponse

/**
 * A journey comment that was added or deleted. For a reply, comment is the parent (possibly a stub
 * holding only its id) and answer is the reply itself.
 */
data class CommentChangeEvent(
    val journeyId: Long,
    val type: CommentAction,
    val comment: JourneyResponse.Comment,
    val answer: JourneyResponse.Comment?,
)
