/*
 * Resolves an account id to a UserEntity and caches the result in UserRepository.userCache under
 * that account id. It queries the NIM user service, derives a numeric id from the parsed user or
 * from the account id itself, and loads the full user through UserManager, passing the refresh
 * flag.
 */
package unnamed

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.teltezo.aircraft.common.data.entity.UserEntity
import kotlinx.coroutines.suspendCancellableCoroutine

class UserInfoLoader(
    private val accountId: String,
    private val refresh: Boolean,
) {
    suspend fun load(): UserEntity? {
        // Try the local user list first, then fall back to the cloud
        val v2NIMUser = suspendCancellableCoroutine<V2NIMUser?> { continuation ->
            val userService = NIMClient.getService(V2NIMUserService::class.java)
            userService.getUserList(listOf(accountId), ConversationListCallback(continuation, 6), ErrorCallback2(continuation, 6))
        } ?: suspendCancellableCoroutine<V2NIMUser?> { continuation ->
            val userService = NIMClient.getService(V2NIMUserService::class.java)
            userService.getUserListFromCloud(listOf(accountId), ConversationListCallback(continuation, 5), ErrorCallback2(continuation, 5))
        }
        val uid: Long = v2NIMUser?.let { ChatMessageUtils.parseUserEntity(it) }?.id ?: 0L
        // A positive parsed uid is used first; otherwise a numeric account id such as "1024" is
        // used, and a non-numeric or non-positive one gives 0.
        val targetId =
            if (uid > 0L) {
                uid
            } else {
                val parsed = accountId.toLongOrNull()
                if (parsed != null && parsed > 0L) parsed else 0L
            }
        if (targetId <= 0L) {
            // With no usable id but a found NIM user, a temporary entity that carries only its
            // name is cached and returned.
            if (v2NIMUser != null) {
                val copy = UserEntity.ForDeviceUserTemp.copy(username = v2NIMUser.name.orEmpty())
                UserRepository.userCache.put(accountId, copy)
                return copy
            }
            MultiTypeHandler.throwIllegalState("用户查询失败")
            return null
        }
        val result = UserManager.instance.getUserById(targetId, refresh)
        UserRepository.userCache.put(accountId, result)
        return result
    }
}
