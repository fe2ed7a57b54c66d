/*
 * Picks one of five SwipeEventRepository streams by the byte kind and collects it into a collector
 * bound to the fragment. Kind 0 uses JourneyCommentCollector, while kinds 1 to 3 and the fallback
 * use JourneyPageCollector with a matching number. The scope parameter is never read.
 */
package unnamed

import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment
import kotlinx.coroutines.CoroutineScope

class JourneyPageLoadCoroutine(private val kind: Byte, private val fragment: JourneyPageFragment) {
    // Each kind collects one event stream into the fragment; a failure of the collection is rethrown.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Invoke returns only when the chosen collect returns or throws.
        when (kind) {
            0.toByte() -> {
                runCatching {
                    SwipeEventRepository.instance.unlike.collect(JourneyCommentCollector(fragment))
                }.getOrThrow()
            }
            1.toByte() -> {
                runCatching {
                    SwipeEventRepository.instance.deletedIds.collect(JourneyPageCollector(fragment, 1))
                }.getOrThrow()
            }
            2.toByte() -> {
                runCatching {
                    SwipeEventRepository.instance.like.collect(JourneyPageCollector(fragment, 2))
                }.getOrThrow()
            }
            3.toByte() -> {
                runCatching {
                    SwipeEventRepository.instance.cardFlow.collect(JourneyPageCollector(fragment, 3))
                }.getOrThrow()
            }
            else -> {
                // Any byte outside 0 to 3, such as 7 or -1, lands here and collects swipeEvent
                // with collector number 0.
                runCatching {
                    SwipeEventRepository.instance.swipeEvent.collect(JourneyPageCollector(fragment, 0))
                }.getOrThrow()
            }
        }
    }
}
