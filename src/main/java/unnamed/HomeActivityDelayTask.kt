/*
 * Runs one delayed HomeActivity UI action, chosen by mode, as the suspend block passed to the
 * launcher. Mode 0 waits one second and shows the teenager tip in review state. Mode 1 reads the
 * timeout income from the start-app call to choose a dialog. Any other mode hides the clip tip
 * after ten seconds.
 */
package unnamed

import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.ui.home_tab.HomeActivity
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HomeActivityDelayTask(
    private val mode: Byte,
    private val activity: HomeActivity,
) : suspend (CoroutineScope) -> Unit {
    // HomeActivity hands this to CoroutineLauncher.launch as the suspend block.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (mode) {
            0.toByte() -> {
                delay(1000.milliseconds)
                if (ConfigManager.getConfig().isReviewState()) {
                    activity.showTeenagerTip()
                }
            }
            1.toByte() -> {
                // Only the network call runs on the IO dispatcher; the activity calls below resume
                // in the caller's context.
                val delayedValue = withContext(Dispatchers.IO) {
                    LikeRepository.api().startApp().sumTimeoutIncome
                }
                // A positive total, e.g. 30, opens the gift dialog; zero or a negative value shows
                // the phone tip instead.
                if (delayedValue > 0L) {
                    activity.showGiftTimeoutDialog(delayedValue)
                } else {
                    activity.showPhoneValidTip()
                }
            }
            else -> {
                delay(10000.milliseconds)
                activity.hideClipTip()
            }
        }
    }
}
