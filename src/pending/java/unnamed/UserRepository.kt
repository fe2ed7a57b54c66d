package unnamed

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.nertc.ui.base.UserInfoHelper
import com.teltezo.aircraft.common.data.entity.UserEntity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's side of the IM: its login with the token the API hands out, the services it uses,
 * and the users it has seen.
 */
object UserRepository {
    // the IM and call kit are set up once per process
    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmField
    val loginInProgress = AtomicBoolean(false)

    @JvmField
    var conversationService: Any? = null

    // names and avatars the call screens show, from the users cached below
    @JvmField
    val workScope: UserInfoHelper = CommonAdapters(0.toByte())

    // names and avatars of call peers by IM account, for the call screens
    @JvmField
    val callUserCache = ConcurrentHashMap<String, UserCacheEntry>()

    @JvmField
    val userCache = ConcurrentHashMap<String, UserEntity>()

    // the chat page on screen (AbstractChatFragment keeps only the newest one here); message
    // views hand their taps to it
    @JvmField
    val activeChatPages = ArrayDeque<ChatActionService>()

    // every chat page that is alive, each once
    @JvmField
    val chatPages = ArrayList<ChatActionService>()

    @JvmStatic
    fun peekFirstQueued(): ChatActionService? = activeChatPages.firstOrNull()

    @JvmStatic
    val messageService: V2NIMMessageService
        get() = NIMClient.getService(V2NIMMessageService::class.java)

    @JvmStatic
    fun getCurrentAccount(): String? = IMKitClient.account()

    @JvmStatic
    fun cacheCallUser(accountId: String?, name: String?, avatar: String?) {
        callUserCache[accountId ?: return] = UserCacheEntry(name, avatar)
    }

    /**
     * Logs into the IM with a token from the API (the mid token when useMidToken is set); one
     * login at a time. True when the IM accepted it.
     */
    @JvmStatic
    suspend fun login(useMidToken: Boolean): Boolean {
        if (!loginInProgress.compareAndSet(false, true)) return false
        try {
            val token = if (useMidToken) LikeRepository.api().getMidImToken() else LikeRepository.api().getImToken()
            return suspendCancellableCoroutine { continuation ->
                NIMClient.getService(V2NIMLoginService::class.java).login(
                    token.accountId, token.imToken, V2NIMLoginOption(),
                    { continuation.resume(true) },
                    { continuation.resume(false) }
                )
            }
        } finally {
            loginInProgress.set(false)
        }
    }

    @JvmStatic
    suspend fun logout() {
        suspendCancellableCoroutine { continuation ->
            NIMClient.getService(V2NIMLoginService::class.java).logout(
                { continuation.resume(Unit) },
                { continuation.resume(Unit) }
            )
        }
    }

    @JvmStatic
    suspend fun fetchUser(uid: Long, force: Boolean): UserEntity = LikeRepository.fetchUser(uid, force) as UserEntity
}
