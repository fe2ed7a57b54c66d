package unnamed

import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The card page's started block (kind 8): a like or wink sent or withdrawn elsewhere
 * (SwipeEventRepository.swipeEvent: user id, new like type) is copied onto the cards of that
 * user, as the journey pages do with their posts (JourneyPageCollector 0).
 */
class GiftEventCoroutine(
    private val fragment: SwipeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SwipeEventRepository.instance.swipeEvent.collect { (userId, likedType) ->
            val adapter = fragment.getCardAdapter()
            adapter.items.forEachIndexed { index, card ->
                if (card.user?.id == userId) {
                    adapter.setItemAt(index, card.copy(likedType = likedType))
                }
            }
        }
    }
}
