package unnamed

import android.util.Log
import androidx.camera.camera2.pipe.CameraController
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.request.VestChatCreateBody
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment
import com.teltezo.aircraft.ui.home_tab.stage.StageViewModel
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class ChatCoroutine {
    suspend fun refreshBallBubble(fragment: StageFragment, fallbackCount: Long) {
        // The bubble is decided only after a fixed 3-second wait, so it reflects whatever entry
        // data has loaded by then.
        delay(3000L.milliseconds)
        // Without loaded entry data the caller's count is shown instead
        val playerCount = (fragment.getViewModel() as StageViewModel).stageData
            .value?.playerCount ?: fallbackCount
        if (playerCount > 0L) {
            fragment.showBallBubble(playerCount, true)
        } else {
            fragment.hideBallBubble()
        }
    }

    suspend fun createVestChat(recipientId: Long, content: String): Any? {
        return LikeRepository.api().createVestChat(VestChatCreateBody(recipientId, content))
    }

    suspend fun submitField(recipientId: Long) {
        // Any failure from the request is rethrown unchanged, and the response itself is
        // discarded.
        runCatching {
            LikeRepository.api().enterChatSession(
                SimpleFieldBody(recipientId)
            )
            Unit
        }.getOrThrow()
    }

    suspend fun call(session: CameraController, delayMillis: Long) {
        delay(delayMillis)
        // camera-pipe's delayed restart (Camera2CameraController.tryRestart, an internal class)
        // through the public CameraController API: stop() and start() take its lock themselves;
        // its closed/stopping/stopped check and surface re-registration stay internal.
        Log.d("CXCP", "Restarting $session...")
        session.stop()
        session.start()
    }
}
