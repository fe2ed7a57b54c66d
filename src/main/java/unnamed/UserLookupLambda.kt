/*
 * Fetches a user by id. Variant 0 requires an id, while other variants return null when none is
 * given.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity

suspend fun userLookupLambda(variant: Byte, userId: Long?): Any? = when (variant) {
    0.toByte() -> LikeRepository.fetchUser(userId!!, false)
    else -> userId?.let { LikeRepository.fetchUser(it, false) as UserEntity? }
}
