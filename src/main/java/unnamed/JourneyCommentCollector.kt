/*
 * Applies comment change events to the journey list in the page's view model. It finds the journey
 * by id, rebuilds its comment list, count and participant status, and writes the copied item back
 * at the same position.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.JourneyVestStatusInfo
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment
import kotlinx.coroutines.flow.FlowCollector

class JourneyCommentCollector(
    private val fragment: JourneyPageFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a CommentChangeEvent fails this cast with a ClassCastException.
        val (id, status, info, comment) = value as CommentChangeEvent

        val journeys = fragment.viewModel.listData.value ?: emptyList()
        val position = journeys.indexOfFirst { it.id == id  }
        // An event for a journey that is not in the current list is dropped.
        if (position != -1) {
            val data = journeys[position]
            // Commenting on one's own journey under the real identity marks the participant as real
            val participantStatus = if (status == CommentAction.ADD && info.self) {
                val user = info.user
                if (user == null || !user.anonymous) {
                    (data.participantStatus ?: JourneyVestStatusInfo.Empty).copy(status = "REAL")
                } else {
                    data.participantStatus
                }
            } else {
                data.participantStatus
            }
            // When a separate comment is present, it is what gets added or removed; otherwise info
            // itself is the list entry, matched by its id on delete.
            val comments = data.commentList.orEmpty().toMutableList().let {
                when {
                    comment != null && status == CommentAction.ADD -> it.apply { add(comment) }
                    comment != null && status == CommentAction.DELETE -> it.apply { removeIf { e -> e.id == comment.id } }
                    status == CommentAction.ADD -> it.apply { add(info) }
                    status == CommentAction.DELETE -> it.apply { removeIf { e -> e.id == info.id } }
                    else -> it
                }
            }.toList()
            fragment.viewModel.setItem(
                position,
                data.copy(
                    commentCount = when (status) {
                        CommentAction.ADD -> data.commentCount + 1
                        // Not clamped: a DELETE with commentCount 0 yields -1.
                        CommentAction.DELETE -> data.commentCount - 1
                    },
                    commentList = comments,
                    participantStatus = participantStatus
                )
            )
        }
    }
}
