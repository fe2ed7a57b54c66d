/*
 * Both helpers make one server call about the model's user, then refetch that user with the flag
 * true and return a copy built by copyWithAlbums. The server call comes first so that the
 * refetched entity is loaded after it completes.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.ChatInvalidBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.ui.features.user.UserViewModel

suspend fun invalidateAndLoadUser(model: UserViewModel): UserEntity {
    val c = LikeRepository.api()
    val userId = model.userId
    val body = ChatInvalidBody(userId, false)
    c.invalidateChatTarget(body)
    val entity = UserRepository.fetchUser(model.userId, true)
    return UserEntityHelper.copyWithAlbums(entity)
}

suspend fun unlockAndLoadUser(model: UserViewModel): UserEntity {
    val c = LikeRepository.api()
    val userId = model.userId
    val body = SimpleFieldBody(userId)
    c.vipAlbumUnlock(body)
    val entity = UserRepository.fetchUser(model.userId, true)
    return UserEntityHelper.copyWithAlbums(entity)
}
