package unnamed

import android.view.View
import com.teltezo.aircraft.databinding.ActivityJourneyHistoryBinding
import com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryActivity

/**
 * The journey history page's account observer (kind 16, UserManager.observe: user, logged in):
 * whether the history is the user's own can change with the account, so the add-travel entry and
 * the urge button are shown again for the current user.
 */
class GiftEventCallback(
    @JvmField val activity: JourneyHistoryActivity,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(user: Any?, loggedIn: Any?): Any? {
        val binding = activity.binding as ActivityJourneyHistoryBinding
        binding.llAddTravel.visibility =
            if (activity.targetId == UserSession.userId) View.VISIBLE else View.GONE
        activity.updateUrgeButton()
        return Unit
    }
}
