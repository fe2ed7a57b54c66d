package unnamed

import com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The journey history page's resume load for another user's history: the owner's profile carries
 * the urge state (urgeUpdateUrged, urgeUpdateCooldownEndTime), which starts the model's urge
 * countdown and shows the urge button; isRequesting is cleared however the load ends.
 */
class JourneyLatestRecordTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val targetId: Long,
    private val model: JourneyHistoryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val user = LikeRepository.api().getUserDetail(targetId)
            withContext(Dispatchers.Main) {
                model.peerLabel = when (user.gender) {
                    "male" -> "他"
                    "female" -> "她"
                    else -> "对方"
                }
                model.canUrge.value = true
                model.startCountdown(user.urgeUpdateCooldownEndTime, user.urgeUpdateUrged == true)
            }
        } finally {
            CancelUtils.post(model.isRequesting, false)
        }
    }
}
