package unnamed

import android.content.Context
import android.view.View
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView

/**
 * A tap on a comment row of a journey card (CommentChildAdapter.onCommentClick; kind 1 is the only
 * form): JourneyView.onCommentItemClick opens the detail for rows past the inline limit, else the
 * reply to that comment.
 */
class CommentClickCallback(private val journeyView: JourneyView, private val context: Context, private val kind: Byte) {

    operator fun invoke(itemView: View, comment: JourneyResponse.Comment, position: Int) {
        JourneyView.onCommentItemClick(journeyView, context, itemView, comment, position)
    }
}
