/*
 * Runs one user action chosen by an integer code and returns the raw API response, or null. Codes
 * 0 and 1 both call praiseIcon with the user's icon, 2 calls vipAlbumUnlock and 3 calls
 * checkChatPrivate. Any other value, negative ones included, looks up direct-ball receiving data.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.AvatarLikeBody
import com.teltezo.aircraft.common.http.request.ChatPreCheckBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.DirectBallReceivingUserResponse

internal suspend fun userLookup(action: Int, user: UserEntity): Any? {
  val api = LikeRepository.api()
  var resp: Any? = null
  when (action) {
    0 -> {
      resp = api.praiseIcon(AvatarLikeBody(user.id, UserEntityHelper.getIconOrEmpty(user)))
    }
    1 -> {
      resp = api.praiseIcon(AvatarLikeBody(user.id, UserEntityHelper.getIconOrEmpty(user)))
    }
    2 -> {
      resp = api.vipAlbumUnlock(SimpleFieldBody(user.id))
    }
    3 -> {
      resp = api.checkChatPrivate(ChatPreCheckBody(user.id, "session"))
    }
    else -> {
      // Only this user's id is queried. The first entry whose userId matches is returned; if there
      // is none, the result is null.
      val receivingUsers: Iterable<*> = api.listDirectBallReceiving(listOf(user.id))
      // First receiving entry that belongs to this user, or null
      resp = receivingUsers.firstOrNull { (it as DirectBallReceivingUserResponse).userId == user.id }
    }
  }
  return resp
}
