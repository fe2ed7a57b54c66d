package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity

/**
 * Where GiftChatHandler.openChat takes the user after a gift was sent: the task's team chat, its
 * private peer account, the direct-ball task chat, or a normal chat opened from the given entrance.
 */
sealed class ChatEntrance

class TeamChatEntrance(val teamId: String) : ChatEntrance()

class PeerChatEntrance(val accountId: String) : ChatEntrance()

class TaskChatEntrance(val taskId: Long, val user: UserEntity) : ChatEntrance()

class NormalChatEntrance(val user: UserEntity, val type: String) : ChatEntrance()
