package unnamed

import com.teltezo.aircraft.common.views.card.travel.media.CommentAttachment

/**
 * What the comment input holds when send is pressed: the typed text and at most one image or
 * voice attachment. buildCommentBody turns it into the request body.
 */
data class CommentDraft(
    val text: String,
    val attachment: CommentAttachment?,
)
