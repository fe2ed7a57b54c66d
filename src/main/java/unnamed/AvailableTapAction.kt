package unnamed

import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView

/**
 * The journey card's anonymous-comment button while a mask can be worn (kind 0, status
 * AVAILABLE): the mask dialog for this journey (AnonymousChatDialog wears the identity it shows),
 * then the comment input, as the detail page's showMask does when opened for a comment.
 */
class AvailableTapAction(
    private val kind: Int,
    private val listener: JourneyHost,
    private val data: JourneyResponse,
    private val view: JourneyView,
) : Action2 {

    override fun invoke(): Any? {
        AnonymousChatDialog(
            view.context,
            data,
            Action2 { Unit },
            // The dialog hands back whether others may chat with the mask; the comment follows.
            Callback6 { listener.onReplyClick(data) },
        ).show()
        return Unit
    }
}
