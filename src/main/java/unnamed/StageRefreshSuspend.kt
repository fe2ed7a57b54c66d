package unnamed

import com.teltezo.aircraft.ui.home_tab.stage.StageFragment
import kotlin.coroutines.Continuation
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun stageRefresh(mode: Byte, fragment: StageFragment) {
    // Both modes wait 3 seconds before acting.
    delay(3000L.toDuration(DurationUnit.MILLISECONDS))
    if (mode == 0.toByte()) {
        fragment.entryJob = null
        val response = fragment.viewModel.stageData.value
        // Acts only if the fragment is attached, page 2 is not shown, the entry is visible and
        // there is at least one player.
        if (fragment.isAdded && fragment.binding.vpContent.currentItem != 2
            && response?.showEntry == true && response.playerCount > 0) {
            fragment.onBallCountChanged(response.playerCount)
        }
    } else {
        fragment.hideStageTip()
    }
}

/**
 * The launchable form of [stageRefresh] for Java callers (StageAnimationRunnable posts mode 1 as the
 * stage-hide tip's job); the continuation argument is the unused completion slot of the merged lambda.
 */
class StageRefreshSuspend(private val fragment: StageFragment, completion: Continuation<*>?, private val mode: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = stageRefresh(mode, fragment)
}
