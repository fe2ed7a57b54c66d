package unnamed

import com.teltezo.aircraft.common.views.option.info.UserCenterInfoView

/**
 * One row of the user page's info block: the card it is drawn into, its title, its value (text or
 * a list), the tag shown beside the value with the tag's background, and the row's tap action
 * (ClickHandler's default kind runs it for the tapped row).
 */
class UserMenuItem(
    @JvmField val card: UserCenterInfoView,
    @JvmField val label: String,
    @JvmField val content: Any?,
    @JvmField val caption: String?,
    @JvmField val contentRes: Int,
    @JvmField val onClick: Function0<*>?,
)
