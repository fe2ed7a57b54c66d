@file:JvmName("ChatIdentityUsers")

package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity

/**
 * The vest chat peer's user (ChatIdentityMapper): only these seven fields come from the identity,
 * every other field keeps UserEntity's own default (the Java side cannot use Kotlin defaults).
 */
fun identityUser(
    id: Long,
    participantId: String?,
    anonymous: Boolean,
    profileEnabled: Boolean,
    gender: String?,
    icon: String?,
    username: String?,
): UserEntity = UserEntity(
    id = id,
    participantId = participantId,
    anonymous = anonymous,
    profileEnabled = profileEnabled,
    gender = gender,
    icon = icon,
    username = username,
)
