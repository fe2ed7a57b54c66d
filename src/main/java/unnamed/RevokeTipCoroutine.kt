/*
 * Runs one of three suspend jobs for a SwipeFragment, picked by type: collect a repository flow
 * into a collector, or wait one second and then hide the revoke tip. Failures are rethrown to the
 * caller unchanged.
 */
package unnamed

import android.view.View
import com.teltezo.aircraft.databinding.FragmentSwipeBinding
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class RevokeTipCoroutine(
    private val fragment: SwipeFragment, private val type: Byte
) {

    /**
     * Suspends until the collected flow ends or the calling coroutine is cancelled.
     */
    suspend fun run() {
        when (type.toInt()) {
            0 -> {
                runCatching {
                    SwipeEventRepository.instance.longLuck.collect(SwipeAlbumCollector(fragment))
                }.onFailure { throw it }
            }

            1 -> {
                runCatching {
                    SwipeEventRepository.instance.action.collect(ActionCollector(fragment, 7))
                }.onFailure { throw it }
            }

            else -> {
                // Hides the revoke tip after one second.
                runCatching {
                    // If the coroutine is cancelled during this delay, the CancellationException
                    // is rethrown and the tip stays visible.
                    delay(1000.milliseconds)
                    (fragment.contentBinding as FragmentSwipeBinding).clRevokeTip.visibility = View.GONE
                }.onFailure { throw it }
            }
        }
    }
}
