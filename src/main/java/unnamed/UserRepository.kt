package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.netease.yunxin.kit.call.p2p.model.NECallType
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.base.UserInfoHelper
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.ModifyMessageExtensionBody
import com.teltezo.aircraft.common.http.request.ServerExtensionKV
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.request.VestChatSessionBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.response.SessionUserResponse
import com.teltezo.aircraft.im.chat.viewholder.JourneyAttach
import com.teltezo.aircraft.im.chat.viewholder.TipAttach
import com.teltezo.aircraft.im.extension.EmojiReply
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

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

    // private-session peers by IM account (gift-unlock progress the chat menu's gift item shows)
    @JvmField
    val sessionUsers = ConcurrentHashMap<String, SessionUserResponse>()

    // the chat page on screen (AbstractChatFragment keeps only the newest one here); message
    // views hand their taps to it
    @JvmField
    val activeChatPages = ArrayDeque<ChatActionService>()

    // every chat page that is alive, each once
    @JvmField
    val chatPages = ArrayList<ChatActionService>()

    // open chat pages reload when this fires
    @JvmField
    val refreshEvent = MutableLiveData<Any>()

    // true while voice messages play on the speaker; the chat menu's handset toggle posts it
    @JvmField
    val handsfreeState = MutableLiveData<Boolean>()

    // set while a chat session is being entered or held
    @JvmField
    var chatting = false

    // cleared once the account is deleted (DeleteAccountCallback), just before the logout
    @JvmField
    var CURRENT_USER_EXIST = true

    // the server's voice contact id of each vest team with a call going on
    private val voiceContactIds = ConcurrentHashMap<String, Long>()

    // the user loaded for an IM account; one not loaded yet (a vest team's member) is the empty user
    @JvmStatic
    fun getCachedUser(accountId: String): UserEntity = userCache[accountId] ?: UserEntity.Empty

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

    /**
     * Puts a two-sided tip (TipAttach) into the chat with [account] on this device: [header] for
     * the current account, [actionText] for the peer. [action] builds the current account's tip
     * with its link from [header]; [time] 0 means now.
     */
    @JvmStatic
    suspend fun sendReminderMessage(
        account: String,
        sessionType: V2NIMConversationType,
        header: String,
        actionText: String,
        swCode: Int = 0,
        time: Long = 0L,
        action: ((String) -> Any?)? = null,
    ) {
        val attach = action?.invoke(header) as TipAttach? ?: TipAttach.withLink(header, emptyMap())
        if (actionText.isNotEmpty()) {
            attach.tipsMapper?.put(account, actionText)
        }
        attach.swCode = swCode
        val message = V2NIMMessageCreator.createCustomMessage(header, attach.toJsonStr())
        val conversationId = V2NIMConversationIdUtil.conversationId(account, sessionType)
        suspendCancellableCoroutine { continuation ->
            messageService.insertMessageToLocal(
                message, conversationId, getCurrentAccount(), time,
                { continuation.resume(Unit) },
                { continuation.resume(Unit) }
            )
        }
    }

    // An image message for a file on disk, built as the kit's own image send builds it.
    @JvmStatic
    fun createImageMessage(file: File): V2NIMMessage =
        V2NIMMessageCreator.createImageMessage(file.absolutePath, file.name, null, 0, 0)

    // A journey card message (JourneyAttach, shown as "[镜头]") that shares [journey] in a chat.
    @JvmStatic
    fun createJourneyMessage(journey: JourneyResponse): V2NIMMessage {
        val attach = JourneyAttach()
        attach.journey = journey
        return V2NIMMessageCreator.createCustomMessage(attach.content, attach.toJsonStr())
    }

    /**
     * Sends [message] into the chat with [targetId] through the kit (so its send hook and the open
     * chat page see it). With [awaitResult] the call returns once the server took the message and
     * throws when it refused it (MultiTypeHandler4 kind 18; a peer's refusal also leaves the local
     * "refused" tip in the chat); the senders send their items one after another.
     */
    @JvmStatic
    suspend fun sendMessage(
        targetId: String,
        message: V2NIMMessage,
        awaitResult: Boolean,
        type: V2NIMConversationType,
    ) {
        val conversationId = V2NIMConversationIdUtil.conversationId(targetId, type)
        if (!awaitResult) {
            ChatRepo.sendMessage(message, conversationId, null, null)
            return
        }
        suspendCancellableCoroutine<Any?> { continuation ->
            @Suppress("UNCHECKED_CAST")
            val callback = MultiTypeHandler4(continuation, message, conversationId, 18) as FetchCallback<V2NIMSendMessageResult>
            ChatRepo.sendMessage(message, conversationId, null, callback)
        }
    }

    @JvmStatic
    suspend fun fetchUser(uid: Long, force: Boolean): UserEntity = LikeRepository.fetchUser(uid, force) as UserEntity

    @JvmStatic
    fun setChattingState(chatting: Boolean) {
        this.chatting = chatting
    }

    @JvmStatic
    fun setNotificationEnabled(enabled: Boolean) = NIMClient.toggleNotification(enabled)

    // IM requests run off the main thread
    @JvmStatic
    suspend fun <T> runGuarded(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    // Returns once no IM login (with its data sync) is running
    suspend fun waitForSync() {
        while (loginInProgress.get()) delay(50)
    }

    /**
     * Places a voice call to accountId; the call screen reads the vest team (teamId, "" for a
     * plain chat) back from the extra JSON. True once the call screen is on its way.
     */
    @JvmStatic
    fun startCall(context: Context, accountId: String, extraJson: String, teamId: String): Boolean {
        val extra = JSONObject(extraJson).put("teamId", teamId).toString()
        CallKitUI.startSingleCall(context, CallParam(false, NECallType.AUDIO, getCurrentAccount(), accountId, extra, null, null))
        return true
    }

    // a call in a vest team chat opens a voice contact on the server
    @JvmStatic
    suspend fun onCallStarted(teamId: String) {
        if (teamId.isEmpty()) return
        voiceContactIds[teamId] = LikeRepository.api().startVestChatVoiceContact(VestChatSessionBody(teamId)).data
    }

    // a voice contact the server opened after its call had already ended: it ends at once
    @JvmStatic
    fun cacheSessionToken(teamId: String, record: VestVoiceContactRecord) {
        voiceContactIds[teamId] = record.voiceContactId ?: return
        markCallConnected(teamId)
    }

    // the call screen closed: the team's voice contact ends
    @JvmStatic
    fun markCallConnected(teamId: String) {
        val id = voiceContactIds.remove(teamId) ?: return
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            runCatching { LikeRepository.api().endVestChatVoiceContact(SimpleFieldBody(id)) }
        }
    }

    // a reaction to a message: one-to-one chats name the peer, vest team chats the team
    @JvmStatic
    fun sendEmojiReply(targetId: Long?, teamId: String?, serverMsgId: String, replyJson: String) =
        updateEmojiReplies(targetId, teamId, serverMsgId, JsonHelper.getInstance().fromJson(replyJson, EmojiReply::class.java))

    // withdrawing a reaction sends the replies that stay
    @JvmStatic
    fun sendTeamNotice(targetId: Long?, teamId: String?, serverMsgId: String, replies: List<*>) =
        updateEmojiReplies(targetId, teamId, serverMsgId, replies)

    private fun updateEmojiReplies(targetId: Long?, teamId: String?, serverMsgId: String, value: Any?) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            runCatching {
                LikeRepository.api().modifyMessageServerExtension(
                    ModifyMessageExtensionBody(targetId, teamId, serverMsgId, serverExtension = listOf(ServerExtensionKV("emojiReplies", value)))
                )
            }
        }
    }
}
