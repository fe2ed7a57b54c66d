/*
 * Holds the state of one chat screen: the peer account and session kind read from the launch
 * extras, the peer's user entity and vest-chat response in LiveData, and flags for pending media,
 * burn mode and gift tasks. onNewIntent picks the load path. Team (vest) chats fetch a
 * VestChatResponse through applyChatResponse, which also fills userLiveData and caches the
 * conversation's server extension. Other chats run ChatSendGuard and refresh the user in the
 * background. Sends are launched on viewModelScope with tagged error handlers, buildBurnBody
 * uploads picked media into a burn-after-reading request, and the companion decides whether a
 * message meets a named gift task.
 */
package com.teltezo.aircraft.ui.features.chat

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.CreateIMBurnBody
import com.teltezo.aircraft.common.http.response.VestChatResponse
import com.teltezo.aircraft.im.chat.viewholder.GiftRecommendAttach
import com.teltezo.aircraft.im.extension.ChatImageVideoServerExtension
import com.teltezo.aircraft.im.extension.ConversationServerExtension
import com.teltezo.aircraft.im.extension.CustomEmojiPayload
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.UserManager
import unnamed.ActionCoroutine
import unnamed.BackgroundSyncTask
import unnamed.ChatIdentityMapper
import unnamed.ChatMessageUtils
import unnamed.ChatSendGuard
import unnamed.ChatSessionCoroutine
import com.teltezo.aircraft.common.manager.ConfigManager
import unnamed.CancelLoadingEvent
import unnamed.CancelUtils
import unnamed.CustomerEntityFetcher
import unnamed.ErrorHandler
import unnamed.ShowLoadingEvent
import unnamed.PendingManualGiftAccept
import unnamed.CommonUtils
import unnamed.ChatIdentityHelper
import unnamed.ConversationFetcher
import unnamed.GalleryUtil
import unnamed.LikeRepository
import unnamed.MediaFileUtils
import unnamed.TaggedExceptionHandler
import unnamed.checkGiftRule
import unnamed.TextHelper
import unnamed.UserRepository
import unnamed.ActionDispatcher4
import unnamed.VideoCompressBlock
import unnamed.ViewModelErrorHandler
import com.blankj.utilcode.util.ImageUtils
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Extends BaseViewModel, whose state loadUserIfMissing uses as the target of loading events and
 * whose onNewIntent hook receives the launch extras.
 */
class ChatViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Empty until onNewIntent reads chat_account_id; conversation ids, customer-service checks and
     * reminder messages all read it, so they depend on that call having run.
     */
    var chatAccountId: String = ""
    /**
     * Replaced only when the extras carry a value under the key String; otherwise it keeps its
     * previous or default value.
     */
    var sessionKind: String = "session"
    /**
     * True only when key_kind equals vest_team; it selects both the team conversation type and the
     * vest load path.
     */
    var vestTeam: Boolean = false

    val userLiveData = MutableLiveData<UserEntity>()
    val isReady = MutableLiveData<Boolean>()
    val pendingLive = MutableLiveData<Any?>()
    /**
     * Nulled on a reused intent so getChatResponse requests a fresh response instead of returning
     * the previous chat's.
     */
    val responseLive = MutableLiveData<VestChatResponse?>()

    // true once a text held back by the sensitive-word dialog was sent after all
    val messageSentEvent = MutableLiveData<Boolean>()
    val updateEvent = MutableLiveData<Any?>()

    // The next picked media batch is sent as burn-after-reading
    var burnMode: Boolean = false

    // The gift task the next qualifying message completes; AbstractChatFragment.attachEncounterId
    // puts its encounter id into that message's server extension.
    var pendingEncounter: PendingManualGiftAccept? = null

    // The topic a reply answers, set right before the reply text is sent
    var topicEncounterId: Long? = null
    var topicIsMine: Boolean = false

    var extraFlag: Boolean = false
    var chatTask: Job? = null
    var isPending: Boolean = false
    var isMarked: Boolean = false
    /**
     * Set by fetchImageUri, while fetchVideoUri stores the picked video in thumbUri;
     * clearPendingMedia resets both.
     */
    var mediaUri: Uri? = null
    var thumbUri: Uri? = null
    var cachedId: Long? = null
    // True while a chat request is being sent (set by prepare, cleared by ChatRequestTask)
    var sending: Boolean = false

    fun isBusy(): Boolean = sending

    // The chat takes no messages while its customer-service peer is unavailable
    fun isClosed(): Boolean = isCustomerUnavailable()

    fun prepare() {
        sending = true
    }

    val application2 = application

    /**
     * The extras are read first because both load paths and refreshUserInfo use chatAccountId and
     * vestTeam; a missing key_kind gives false, and Bundle.getBoolean gives false when the Boolean
     * key is absent.
     */
    override fun onNewIntent(intent: Intent?, extras: Bundle, isReused: Boolean) {
        chatAccountId = extras.getString("chat_account_id") ?: ""
        vestTeam = extras.getString("key_kind") == "vest_team"
        sessionKind = extras.getString("String") ?: sessionKind
        extraFlag = extras.getBoolean("Boolean")

        if (isReused) responseLive.value = null

        when {
            vestTeam -> startVestLoad()
            else -> loadUserIfMissing()
        }

        // Non-team chats also fetch the peer entity on IO, alongside loadUserIfMissing.
        if (!vestTeam) refreshUserInfo()
    }

    /**
     * True if either side of the chat is the configured customer-service account, whether the peer
     * id or the logged-in account.
     */
    fun isCustomerService(): Boolean {
        return chatAccountId == ConfigManager.getConfig().customerYxAccountId ||
            UserRepository.getCurrentAccount() == ConfigManager.getConfig().customerYxAccountId
    }

    /**
     * Only the peer side is checked here, together with the absence of a token; onCleared uses
     * this to decide whether to log out.
     */
    fun isCustomerUnavailable(): Boolean {
        return chatAccountId == ConfigManager.getConfig().customerYxAccountId &&
            !UserManager.instance.hasToken()
    }

    /**
     * Launched on Main because requestChatResponse ends in applyChatResponse, which sets LiveData
     * with value rather than postValue.
     */
    fun startVestLoad() {
        this.viewModelScope.launch(
            Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 28),
            CoroutineStart.DEFAULT,
        ) { requestChatResponse() }
    }

    /**
     * Runs on IO and therefore posts the result; a null fetch result leaves userLiveData
     * unchanged.
     */
    fun refreshUserInfo() {
        this.viewModelScope.launch(
            Dispatchers.IO + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 26),
            CoroutineStart.DEFAULT,
        ) { CustomerEntityFetcher(chatAccountId, true).fetch()?.let { userLiveData.postValue(it) } }
    }

    fun loadUserIfMissing() {
        // The loading state is only shown while no user has been loaded yet.
        val fallback = state.takeIf { userLiveData.value == null }
        this.viewModelScope.launch(
            Dispatchers.Main + ErrorHandler(ViewModelErrorHandler(this, 0), fallback, 10),
            CoroutineStart.DEFAULT,
        ) {
            // ChatSendGuard 0 waits until the peer user is known, then opens the chat session
            fallback?.let { CancelUtils.post(it, ShowLoadingEvent) }
            ChatSendGuard(0, this@ChatViewModel).run()
            fallback?.let { CancelUtils.post(it, CancelLoadingEvent) }
        }
    }

    /**
     * The IO block's result is cast to VestChatResponse and throws ClassCastException for any
     * other type; applyChatResponse then runs back on the caller's dispatcher.
     */
    suspend fun requestChatResponse(): VestChatResponse {
        val response = withContext(Dispatchers.IO) { ChatSessionCoroutine(5, this@ChatViewModel)(this) } as VestChatResponse
        applyChatResponse(response)
        return response
    }

    /**
     * The picked image goes into mediaUri even when it is null because nothing was picked.
     */
    suspend fun fetchImageUri(): Uri? {
        return GalleryUtil.pickImage().also { mediaUri = it }
    }

    suspend fun fetchVideoUri(): Uri? {
        return GalleryUtil.pickVideo().also { thumbUri = it }
    }

    /**
     * Clears both uris and isPending together so a discarded pick is not sent later;
     * checkGiftEligibility calls this when a photo fails the shot-photo rule.
     */
    fun clearPendingMedia() {
        thumbUri = null
        mediaUri = null
        isPending = false
    }

    /**
     * A cached response is returned as is; otherwise requestChatResponse runs, which also caches
     * it through applyChatResponse.
     */
    suspend fun getChatResponse(): VestChatResponse {
        return responseLive.value ?: requestChatResponse()
    }

    /**
     * Must run on the main thread because LiveData.setValue is used here.
     */
    suspend fun applyChatResponse(response: VestChatResponse) {
        responseLive.value = response
        userLiveData.value = ChatIdentityMapper.toUserEntity(response.peerIdentity)

        // Failures while caching the conversation extension are ignored.
        runCatching {
            val conversationId = V2NIMConversationIdUtil.conversationId(
                chatAccountId,
                getConversationType(),
            )
            // The !! throws when no conversation is found, and runCatching absorbs it, so no
            // extension is written for this id.
            val conversation: V2NIMConversation =
                ConversationFetcher(getConversationType(), chatAccountId)()!!
            ChatIdentityHelper.serverExtensions[conversationId] =
                ConversationServerExtension.from(conversation)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Logout runs in the process-wide lifecycle scope because viewModelScope is already
        // cancelled by the time onCleared runs.
        if (isCustomerUnavailable()) {
            ProcessLifecycleOwner.get().lifecycleScope.launch(
                TaggedExceptionHandler(CoroutineExceptionHandler.Key, 13),
                CoroutineStart.DEFAULT,
                { BackgroundSyncTask.logout() },
            )
        }
    }

    /**
     * Runs ChatSessionCoroutine with a different first argument and discards the result, so
     * responseLive is not touched.
     */
    suspend fun prefetchChatData() {
        withContext(Dispatchers.IO) { ChatSessionCoroutine(7, this@ChatViewModel)(this) }
    }

    /**
     * Conversation ids and reminder messages both depend on this TEAM/P2P choice.
     */
    fun getConversationType(): V2NIMConversationType {
        return if (vestTeam) {
            V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
        } else {
            V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
        }
    }

    /**
     * Returns the Job so callers can wait for or cancel the emoji send, which ActionCoroutine
     * performs with the payload.
     */
    fun sendEmojiPayload(payload: CustomEmojiPayload): Job {
        return this.viewModelScope.launch(
            Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 0),
            CoroutineStart.DEFAULT,
            ActionCoroutine(null, payload, this, 17),
        )
    }

    /**
     * typeTag is v when the MIME type contains video and p otherwise; for example image/png gives
     * p, and a type with neither video nor image reaches error().
     */
    suspend fun buildBurnBody(uri: Uri): CreateIMBurnBody {
        val mime = MediaFileUtils.getMimeType(uri)
        val typeTag = if (mime.contains("video")) "v" else "p"
        val burnDir = CommonUtils.getCacheDir("burn", true)

        var originUrl: String? = null
        var coverFile: File? = null
        var compressedVideo: File? = null
        var width = 0
        var height = 0
        var uploadExtra = ""
        // One timestamp T names both files of an item, T.jpg for the cover and T.mp4 for the
        // compressed video.
        val timestamp = System.currentTimeMillis().toString()
        val duration: Long
        val videoUrl: String?

        if (mime.contains("video")) {
            val meta = MediaFileUtils.getVideoMetadata(uri)
            // Missing metadata counts as zero duration and passes the check; 300000 ms passes and
            // 300001 ms throws.
            duration = meta?.duration ?: 0L
            // Videos longer than five minutes are rejected.
            if (duration > 300000L) {
                throw IllegalArgumentException("视频时长不能超过300秒哦")
            }
            val thumb = meta?.cover
            // Without metadata or a cover frame, width, height, cover, compressed video and
            // originUrl keep their defaults, but the video itself is still uploaded.
            if (meta != null && thumb != null) {
                val size = CommonUtils.getImageSize(thumb)
                width = size.first
                height = size.second
                // uploadFile returns a pair whose first value is used as a URL and whose second
                // becomes the body's upload extra.
                val thumbUpload = LikeRepository.uploadFile(thumb, "video_thumb", false)
                uploadExtra = thumbUpload.second

                val savedCover = File(burnDir, TextHelper.concat(timestamp, ".jpg"))
                val coverBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                ImageUtils.save(coverBitmap, savedCover, Bitmap.CompressFormat.JPEG, false)
                coverFile = savedCover

                val videoName = TextHelper.concat(timestamp, ".mp4")
                compressedVideo = withContext(
                    Dispatchers.IO,
                    VideoCompressBlock(burnDir, videoName, this, null),
                )
                originUrl = thumbUpload.first
            }
            // The uri is copied to a cache file for the upload, and the copy is deleted after the
            // upload returns.
            val localVideo = MediaFileUtils.copyUriToFileCache(uri)
            videoUrl = LikeRepository.uploadFile(localVideo, "video", false).first
            localVideo.delete()
        } else if (mime.contains("image")) {
            // For images, duration is fixed at 0 and videoUrl at null, and the size is read from
            // the local copy.
            val localFile = MediaFileUtils.copyUriToFileCache(uri)
            val size = CommonUtils.getImageSize(localFile)
            width = size.first
            height = size.second
            duration = 0L
            val imageUpload = LikeRepository.uploadFile(localFile, "pic", false)
            uploadExtra = imageUpload.second

            val savedCover = File(burnDir, TextHelper.concat(timestamp, ".jpg"))
            val coverBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            ImageUtils.save(coverBitmap, savedCover, Bitmap.CompressFormat.JPEG, false)
            coverFile = savedCover

            originUrl = imageUpload.first
            localFile.delete()
            videoUrl = null
        } else {
            error("不支持的类型")
        }

        // Height comes before width in this constructor; originUrl becomes an empty string when
        // nothing was uploaded.
        return CreateIMBurnBody(
            height,
            width,
            typeTag,
            originUrl.orEmpty(),
            coverFile,
            videoUrl,
            compressedVideo,
            duration,
            uploadExtra,
        )
    }

    /**
     * Compares the loaded user's id with -2000; before any user is loaded, the id comes from
     * UserEntity.Empty.
     */
    fun isSystemUser(): Boolean = getUserId() == -2000L

    /**
     * Never null, so callers need no null check before a user is loaded.
     */
    fun getUserEntity(): UserEntity {
        return userLiveData.value ?: UserEntity.Empty
    }

    fun getUserId(): Long = getUserEntity().id

    /**
     * Runs two independent checks. A 100005 custom emoji not tagged as self gets a reminder when
     * taskSelfEmoji applies. A non-live image or video gets a reminder and clears pending media
     * when taskShotPhoto applies.
     */
    suspend fun checkGiftEligibility(account: String, message: V2NIMMessage) {
        val attachment = ChatImageVideoServerExtension.from(message)

        if (
            ChatMessageUtils.isCustomType100005(message) &&
            !ChatMessageUtils.isSelfTagged(message) &&
            checkGiftRule(account, "taskSelfEmoji")
        ) {
            UserRepository.sendReminderMessage(
                account = chatAccountId,
                sessionType = getConversationType(),
                header = "该表情未能被识别为【本人】，无法领取礼物",
                actionText = "该表情未能被识别为【本人】，无法领取礼物",
            )
        }

        val isMedia = message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO ||
            message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE
        // Non-media messages and live-shot media stop here, so only non-live images or videos
        // reach the shot-photo check.
        if (!isMedia || attachment.isLive) return

        if (checkGiftRule(account, "taskShotPhoto")) {
            UserRepository.sendReminderMessage(
                account = chatAccountId,
                sessionType = getConversationType(),
                header = "该照片并非【实拍】照片，无法领取礼物",
                actionText = "该照片并非【实拍】照片，无法领取礼物",
                action = ActionDispatcher4(26),
            )
            clearPendingMedia()
        }
    }

    fun resetBurnMode() {
        burnMode = false
    }

    /**
     * The read-message gift task is met by opening the chat session on the server, which marks
     * the peer's messages as read.
     */
    fun acceptReadMessage(): Job {
        return this.viewModelScope.launch(
            Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 29),
            CoroutineStart.DEFAULT,
        ) { ChatSendGuard(0, this@ChatViewModel).run() }
    }

    /**
     * Passes null to ErrorHandler where loadUserIfMissing passes its captured state.
     */
    fun sendGiftRecommend(info: GiftRecommendAttach.Info) {
        val callback = ViewModelErrorHandler(this, 0)
        this.viewModelScope.launch(
            Dispatchers.Main + ErrorHandler(callback, null, 8),
            CoroutineStart.DEFAULT,
            ActionCoroutine(null, info, this, 18),
        )
    }

    companion object {
        /**
         * Maps a gift task name to the message test that meets it, and unknown names give false.
         * For example, a 2999 ms audio fails taskVoiceMsg while 3000 ms passes, and a non-audio
         * attachment counts as 0.
         */
        fun isTaskEligible(action: String, message: V2NIMMessage): Boolean {
            return when (action) {
                "taskShotPhoto" ->
                    (message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE ||
                        message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO) &&
                        ChatImageVideoServerExtension.from(message).isLive

                "taskVoiceMsg" ->
                    message.messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO &&
                        (((message.attachment as? V2NIMMessageAudioAttachment)?.duration ?: 0) >= 3000)

                "taskSelfEmoji" ->
                    ChatMessageUtils.isCustomType100005(message) &&
                        ChatMessageUtils.isSelfTagged(message)

                "taskSelfBurnPhoto" ->
                    ChatMessageUtils.isBurnAfterReading(message)

                else -> false
            }
        }

        /**
         * Copies the album fields into the payload in constructor order: gif, height, id, selfTag,
         * url, width.
         */
        fun emojiPayload(album: UserEntity.Album): CustomEmojiPayload {
            return CustomEmojiPayload(
                album.gif,
                album.height,
                album.id,
                album.selfTag,
                album.url,
                album.width,
            )
        }
    }
}
