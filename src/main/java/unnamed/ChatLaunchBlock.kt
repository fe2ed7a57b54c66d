package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.DirectBallGiftRecordResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch block of GiftChatHandler's two chat starts. The handler first checks whether a chat
 * is open (openChat); a locked chat comes back through the team-chat start, which unlocks it
 * (unlockAndOpenChat). The argument order of the constructor tells the two apart.
 */
class ChatLaunchBlock private constructor(
    private val loading: MutableLiveDataCompat<Any>?,
    private val host: GiftChatHandler,
    private val entrance: String,
    private val favorite: DirectBallGiftRecordResponse?,
    private val user: UserEntity,
    private val unlock: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /** GiftChatHandler.startChatCoroutine: the chat check. */
    constructor(
        loading: MutableLiveDataCompat<Any>?,
        completion: Continuation<*>?,
        host: GiftChatHandler,
        entrance: String,
        favorite: DirectBallGiftRecordResponse?,
        user: UserEntity,
    ) : this(loading, host, entrance, favorite, user, false)

    /** GiftChatHandler.startTeamChatCoroutine: the unlock. */
    constructor(
        loading: MutableLiveDataCompat<Any>?,
        completion: Continuation<*>?,
        entrance: String,
        favorite: DirectBallGiftRecordResponse?,
        host: GiftChatHandler,
        user: UserEntity,
    ) : this(loading, host, entrance, favorite, user, true)

    override suspend fun invoke(scope: CoroutineScope) {
        if (unlock) {
            unlockAndOpenChat(loading, user, entrance, favorite, host)
        } else {
            openChat(loading, user, entrance, favorite, host)
        }
    }
}
