package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity

/**
 * Which bottom buttons the user page shows for [user] (null: none, the viewer's own page or a
 * blacked user): the present button, the chat button in the [chatAction] form, the ball button.
 */
data class BottomBarState(
    val user: UserEntity?,
    val showPresent: Boolean,
    val chatAction: ChatAction?,
    val showBall: Boolean,
)
