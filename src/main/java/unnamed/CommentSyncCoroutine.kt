/*
 * Collects one of two repository flows into a comment-fragment collector, chosen by variant: 0
 * uses commentChangeFlow, and any other value uses unlike.
 */
package unnamed

import com.teltezo.aircraft.ui.features.comment.CommentFragment
import kotlinx.coroutines.CoroutineScope

internal class CommentSyncCoroutine(private val variant: Byte, private val commentFragment: CommentFragment) {
    suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0.toByte()) {
            SwipeEventRepository.instance.commentChangeFlow.collect(ActionCollector(commentFragment, 1))
        } else {
            SwipeEventRepository.instance.unlike.collect(CommentListUpdater(commentFragment))
        }
        // Reached only if collection returns, and then the method throws IllegalStateException.
        throw IllegalStateException()
    }
}
