package unnamed

import android.view.View
import android.widget.TextView
import com.teltezo.aircraft.im.activity.CustomP2PCallActivity
import com.teltezo.aircraft.im.extension.VestUserProfile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the call screen's tip line: a call placed from a vest chat carries the caller's vest
 * profile in its extra info, and the tip names that vest identity; any other call hides the tip.
 */
class CallTipUpdater(
    // the launch passes no continuation of its own
    completion: Continuation<*>?,
    private val tip: TextView,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val extra = CustomP2PCallActivity.currentCallParam().callExtraInfo.orEmpty()
        val profile = runCatching { JsonHelper.getInstance().fromJson(extra, VestUserProfile::class.java) }.getOrNull()
        if (profile == null || profile.teamId.isNullOrBlank()) {
            tip.visibility = View.GONE
            return
        }
        tip.text = "马甲连麦：" + profile.currentUserShowName.orEmpty()
        tip.visibility = View.VISIBLE
    }
}
