package unnamed

import com.teltezo.aircraft.ui.home_tab.profile.invite.InviteActivity

/** A Runnable posted on behalf of an activity; [kind] picks what it does. */
class ActivityTask(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            22 -> {
                // Commit callback of the invite list: once the new list is applied, show it from
                // its first row.
                val activity = target as InviteActivity
                activity.binding.rvItems.scrollToPosition(0)
            }
        }
    }
}
