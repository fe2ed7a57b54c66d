package unnamed

import com.teltezo.aircraft.ui.features.user.UserActivity

/**
 * The user page's callbacks, chosen by kind: 0 the gift sender's loading flag (Boolean) shown as
 * the page's loading state, 1 the chat-required dialog's "送礼物" button (opens the gift sheet for
 * the shown user), 2 the page's gift presenter for lazyPresenter (the one the base activity holds).
 */
class UserActivityCallbacks(
    private val activity: UserActivity,
    private val kind: Byte,
) : Callback6, Action2 {

    override fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 0) {
            CancelUtils.post(activity.viewModel.state, if (p1 == true) ShowLoadingEvent else CancelLoadingEvent)
        }
        return Unit
    }

    override fun invoke(): Any? = when (kind.toInt()) {
        1 -> UserActivity.startChat(activity.viewModel.currentUser, activity)
        2 -> activity.router
        else -> Unit
    }
}
