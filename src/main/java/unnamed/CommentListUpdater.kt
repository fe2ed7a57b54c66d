/*
 * Keeps a comment screen in step with the comment change events it collects from a flow. Each
 * event for the journey on screen first moves the comment count by one and then edits the comment
 * list. Top-level comments are inserted into or removed from the view model's list. Replies are
 * added to or removed from the answers of their parent comment, which is found by id. After
 * inserting a top-level comment with no answerUser, it waits briefly, scrolls to the new row and
 * asks the adapter to redraw. Events for other journeys are ignored.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.features.comment.CommentFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * As a FlowCollector, it handles events one at a time, in the order they are emitted, on the
 * collecting coroutine.
 */
class CommentListUpdater(private val fragment: CommentFragment) : FlowCollector<CommentChangeEvent> {
    override suspend fun emit(value: CommentChangeEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: CommentChangeEvent) {
        val journeyId = event.journeyId
        val type = event.type
        val model = fragment.getViewModel()
        // Events for any other journey are dropped entirely, so neither the count nor the list
        // changes.
        if (journeyId == model.journeyId) {
            var position = 0
            val count = model.commentCount
            if (journeyId == model.journeyId) {
                val value = count.value
                // The count moves by one per event, up for ADD and down for anything else, and
                // never goes below zero. For example, 4 with ADD becomes 5, and 0 with DELETE
                // stays 0.
                if (value != null) {
                    count.value = (value + (if (type == CommentAction.ADD) 1 else -1)).coerceAtLeast(0)
                } else {
                    // With no count set yet, the journey response's own commentCount is the base.
                    // If that is missing too, the count stays unset.
                    val total = (model.journey.value as? JourneyResponse)?.commentCount
                    if (total != null) {
                        count.value = (total + if (type == CommentAction.ADD) 1 else -1).coerceAtLeast(0)
                    }
                }
            }
            val comment = event.comment
            val answer = event.answer
            when (type) {
                CommentAction.ADD -> {
                    // A non-null answer means the event concerns a reply, which lives inside its
                    // parent comment rather than as its own list row.
                    if (answer != null) {
                        val value = (model.listData.value as? List<JourneyResponse.Comment>).orEmpty()
                        val index = value.indexOfFirst { it.id == answer.oriCommentId }
                        // A reply whose parent is not in the loaded list is ignored.
                        if (index != -1) {
                            val parent = value[index]
                            // The answers are copied and the parent is rebuilt with copy, so the
                            // view model receives a new item rather than a mutated one.
                            val list = ArrayList(parent.answers.orEmpty()).apply { add(answer) }
                            model.setItem(index, parent.copy(answers = list.toList()))
                        }
                    } else {
                        // A missing sort order counts as "asc". Only "desc" keeps the insert at
                        // position 0; any other value appends at the adapter's item count, so 7
                        // rows give position 7.
                        val sort = (model.sortOrder.value as? String) ?: "asc"
                        if (sort != "desc") {
                            // The position comes from the adapter's item count, not the list size,
                            // and ArrayList.add throws if that index is larger than the list's
                            // size.
                            position = fragment.getContentBinding().rvItems.adapter!!.itemCount
                        }
                        val list = (model.listData.value as? List<JourneyResponse.Comment>).orEmpty()
                        model.listData.setValue(ArrayList(list).apply {
                            add(position, comment)
                        })
                        // Comments with an answerUser are inserted without scrolling or a redraw.
                        if (comment.answerUser != null) {
                            return
                        }
                        delay(50.toDuration(DurationUnit.MILLISECONDS))
                        refresh(position)
                    }
                }
                CommentAction.DELETE -> {
                    if (answer != null) {
                        val value = (model.listData.value as? List<JourneyResponse.Comment>).orEmpty()
                        val index = value.indexOfFirst { it.id == answer.oriCommentId }
                        if (index != -1) {
                            val parent = value[index]
                            val list = ArrayList(parent.answers.orEmpty()).apply {
                                // Every reply with a matching id is removed, duplicates included.
                                removeIf { it.id.equals(answer.id) }
                            }
                            model.setItem(index, parent.copy(answers = list.toList()))
                        }
                    } else {
                        // Top-level comments are removed through the view model by the comment
                        // object, not by index.
                        model.removeItem(comment)
                    }
                }
            }
        }
    }

    /**
     * Scrolls smoothly to the inserted row, then marks rows from 0 as changed with the "Refresh"
     * payload so the adapter can bind partially. The range spans every item, and at least 2 even
     * when fewer exist.
     */
    private fun refresh(position: Int) {
        fragment.getContentBinding().rvItems.smoothScrollToPosition(position)
        val adapter = fragment.getContentBinding().rvItems.adapter!!
        adapter.notifyItemRangeChanged(0, adapter.itemCount.coerceAtLeast(2), "Refresh")
    }
}
