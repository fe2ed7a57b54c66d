package unnamed

import androidx.lifecycle.MutableLiveData
import com.teltezo.aircraft.ui.features.user.UserActivity

/**
 * Observers of one-shot live data, chosen by kind: 5 the user page's sent-gift results (the gift
 * sender's channel): the profile reloads (chat and gift state change with the gift) and the event
 * is cleared so it is not delivered again.
 */
class LiveDataActions(
    private val liveData: MutableLiveData<*>,
    private val activity: UserActivity,
    private val kind: Byte,
) : Callback6 {

    override fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 5 && p1 is GiftSendData) {
            activity.viewModel.loadUserIfEmpty()
            CancelUtils.post(liveData, null)
        }
        return Unit
    }
}
