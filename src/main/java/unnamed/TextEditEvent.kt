package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity

/**
 * One edit of a registration text field, applied to the copy that
 * EditProfileViewModel.updateUserEntity hands in: kind 0 is the nickname (gender step), any other
 * kind the self introduction (intro step).
 */
class TextEditEvent(val text: String, val kind: Int) : ActionCallback2 {
    override fun invoke(p1: Any?): Any? {
        val user = p1 as UserEntity
        if (kind == 0) {
            user.username = text
        } else {
            user.intro = text
        }
        return Unit
    }
}
