package unnamed

import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedAdapter
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The feed tab's started block (kind 4): the feed rows show the gifts each user liked, so when the
 * gift products are reloaded (SwipeEventRepository.refreshEvents) the rows are drawn again.
 */
class CollectFlowHandler(
    private val fragment: FeedFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SwipeEventRepository.instance.refreshEvents.collect {
            (fragment.feedAdapter.value as FeedAdapter).notifyDataSetChanged()
        }
    }
}
