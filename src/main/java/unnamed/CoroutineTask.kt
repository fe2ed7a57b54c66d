/*
 * Runs one of many suspend tasks, chosen by a byte kind, behind a single function-object type.
 * Coroutine builders, flows and producers can each take it as their block. Each instance carries
 * up to two untyped arguments. invoke casts them, and the receiver its caller passes, to the types
 * the chosen kind needs, then calls repository APIs, camera-pipe flows, Glide or view helpers.
 * Side-effect kinds return Unit; request kinds return the response or a list derived from it.
 * Because the arguments are untyped, a kind given the wrong arguments fails only when invoke runs,
 * usually with a ClassCastException.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.camera.camera2.pipe.CameraDevices
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.CameraPipe
import androidx.camera.camera2.pipe.ConfigQueryResult
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.databinding.ViewInputInviteCodeBinding
import com.teltezo.aircraft.common.http.request.AnswerWeatherBody
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.common.http.request.OneKeyLoginBody
import com.teltezo.aircraft.common.http.request.SendSmsBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.AliVerifyApplyResponse
import com.teltezo.aircraft.common.http.response.BaseListResponse
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.response.MessageResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.SessionUserResponse
import com.teltezo.aircraft.common.http.response.VestChatSessionExtensionResponse
import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.common.views.dialog.`BottomQuestionListDialog$QuestionAdapter`
import com.teltezo.aircraft.databinding.ActivityChangePhoneBinding
import com.teltezo.aircraft.databinding.ActivityDebugBinding
import com.teltezo.aircraft.databinding.ActivityLoginPhoneBinding
import com.teltezo.aircraft.im.views.emoji.CustomEmojiPickerView
import com.teltezo.aircraft.ui.features.debug.DebugActivity
import com.teltezo.aircraft.ui.features.login.deleted.LoginOneKeyDeletedViewModel
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneViewModel
import com.teltezo.aircraft.ui.features.safety.CrashSafetyActivity
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel
import com.teltezo.aircraft.ui.home_tab.message.conversation.ConversationViewModel
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel
import com.teltezo.aircraft.ui.home_tab.profile.like.LikeViewModel
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment
import com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneActivity
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.Executor
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * The constructor checks nothing: first and second must already hold the types that the branch for
 * kind casts them to. The receiver passed to invoke must also match that branch. It is a
 * CoroutineScope for kind 19, a ProducerScope for kinds 3, 4, 5 and 7, and a FlowCollector for
 * kind 8. The other branches ignore the receiver.
 */
class CoroutineTask(
    /** 协程执行的关键参数，不同的类型用于区分不同的协程任务 */
    private val kind: Byte,
    /** 协程执行时关联的首个对象参数 */
    private var first: Any? = null,
    /** 协程执行时关联的第二个对象参数 */
    private val second: Any? = null,
) : suspend (Any?) -> Any? {

    /**
     * Builds a kind-14 task. When invoked, it calls host.worker().runBatch(items), suspends on
     * that result's await, and returns whatever the await produces.
     */
    constructor(host: TaskHost, items: List<*>) : this(14, host, items)

    /**
     * Returns the user entity that finishSelfIcon answers for the certify id of the response held
     * in first.
     */
    private suspend fun fetchVerifyUser(): UserEntity? {
        return (first as AliVerifyApplyResponse).let { response ->
            SimpleFieldBody(response.certifyId)
        }.let { body ->
            LikeRepository.api().finishSelfIcon(body)
        }.apply {
            // The user is updated before second is checked. A non-null Throwable in second is
            // therefore rethrown only after the update has been applied. If second holds anything
            // other than a Throwable or null, the cast fails instead.
            UserManager.instance.updateUser(this)
            (second as Throwable?)?.let { throw it }
        }
    }

    /**
     * Returns true only when the pipe reports the graph config as supported.
     */
    private suspend fun logFeatureCombination(): Boolean {
        // camera-pipe answers the query through its public CameraPipe.isConfigSupported (the
        // session's private query object is what that call reaches).
        val pipe = first as CameraPipe
        val config = second as CameraGraph.Config
        val status = pipe.isConfigSupported(config)
        // Level 3 is Log.DEBUG. Building the per-stream description strings happens only when the
        // CXCP tag allows debug logging, so the mapping costs nothing otherwise.
        if (Log.isLoggable("CXCP", 3)) {
            // Each stream group becomes a list of strings, one per output, so the logged value is
            // a list of lists that mirrors config.streams.
            val streams = config.streams.map { group ->
                group.outputs.map { output ->
                    "size=" + output.size + ", format=" + output.format.name +
                        ", dynamicRangeProfile" + output.dynamicRangeProfile
                }
            }
            // Any status other than supported and unsupported is logged as UNKNOWN.
            val statusText = if (status == ConfigQueryResult.SUPPORTED) "SUPPORTED" else if (status == ConfigQueryResult.UNSUPPORTED) "UNSUPPORTED" else "UNKNOWN"
            Log.d(
                "CXCP",
                "FeatureCombinationQueryImpl#isSupported: result = " + statusText +
                    " for sessionParameters = " + config.sessionParameters +
                    " and streams = " + streams
            )
        }
        // Only a supported result returns true, so an unknown status counts as unsupported.
        return status == ConfigQueryResult.SUPPORTED
    }

    /**
     * Forwards every value of the flow in first to an ActionCollector in mode 2, bound to the
     * producer in second. The call suspends until that flow completes or the coroutine is
     * cancelled.
     */
    private suspend fun runSession() {
        (first as Flow<Any?>).collect(ActionCollector(second as ProducerScope<*>, 2))
    }

    /**
     * Starts one async child of scope for each usable session extension, then waits for all of
     * them.
     */
    private suspend fun buildTeamChannels(scope: CoroutineScope): List<Any?> {
        val result = ArrayList<Deferred<Any?>>()
        (second as List<VestChatSessionExtensionResponse>).forEach { response ->
            val teamId = response.teamId ?: ""
            val extension = response.serverExtension?.toString()
            // An entry is skipped unless it has both a non-blank team id and a non-blank server
            // extension. For example, three responses where one has no extension start only two
            // children.
            if (teamId.isNotBlank() && !extension.isNullOrBlank()) {
                // The children run concurrently in the caller's scope, so cancelling that scope
                // cancels every child.
                result.add(scope.async(block = SuspendLambdaWrapper(teamId, extension, null, 3) as suspend CoroutineScope.() -> Any?))
            }
        }
        // The results keep the order the children were added in. awaitAll fails as soon as any
        // child fails. With no usable entries, the list is empty and the call returns at once.
        return result.awaitAll()
    }

    private suspend fun submitAnswer(): Any? {
        // The body pairs the product id from first with the message id from second.
        return AnswerWeatherBody(
            (first as ProductResponse).id,
            (second as MessageResponse).id
        ).let {
            LikeRepository.api().answerWeather(it)
        }
    }

    /**
     * Shows, rather than hides, the soft keyboard for the invite-code input, after a short wait.
     */
    private suspend fun hideInviteKeyboard() {
        runCatching {
            // delay is cancellable: cancelling during the wait throws before the keyboard is
            // requested, and getOrThrow rethrows that to the caller.
            delay(200.milliseconds)
            KeyboardUtils.showSoftInput((second as ViewInputInviteCodeBinding).etInput)
        }.getOrThrow()
    }

    /**
     * Fetches the image at the album body's url, blurs it, saves it as a WebP in the cache and
     * returns the upload result.
     */
    private suspend fun uploadAlbumImage(): Any? {
        // submit(...).get() blocks the calling thread until Glide has loaded the bitmap at its
        // original size with the blur applied. The dispatcher running this kind must therefore
        // tolerate blocking.
        val bitmap = Glide.with((first as JourneyAddViewModel).getApplication<android.app.Application>())
            .asBitmap()
            .load((second as CreateAlbumBody).url)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 10.0f)))
            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .get() as Bitmap

        // Saved pictures go into the cache subdirectory named pic.
        val picDir = CommonUtils.getCacheDir("pic", false)

        // The file is named from the current time in milliseconds, so calls made within the same
        // millisecond target the same file.
        val file = File(picDir, System.currentTimeMillis().toString() + ".webp").apply {
            createNewFile()
            // The last argument is the recycle flag of ImageUtils.save. Passing false leaves the
            // bitmap unrecycled after it is written.
            ImageUtils.save(bitmap, this, Bitmap.CompressFormat.WEBP, false)
        }
        // The returned value is the upload result for the saved file, sent with the pic type.
        return LikeRepository.uploadFileDefault(file, "pic")
    }

    /**
     * Turns the journey in second into a message and sends it as a peer-to-peer conversation to
     * the account of the session user in first.
     */
    private suspend fun sendSessionMessage() {
        val accountId = (first as SessionUserResponse).accountId
        val message = UserRepository.createJourneyMessage(second as JourneyResponse)
        UserRepository.sendMessage(accountId, message, true, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P)
    }

    /**
     * Collects the global swipe-event flow into the fragment in second through an ActionCollector
     * in mode 3. The call stays suspended for as long as that flow keeps emitting.
     */
    private suspend fun loadLikePage() {
        runCatching {
            SwipeEventRepository.instance.swipeEvent.collect(ActionCollector(second as LikePageFragment, 3))
        }.getOrThrow()
    }

    /**
     * The count fetch runs on the IO dispatcher. Posting the result then happens back on the
     * caller's context once withContext returns.
     */
    private suspend fun loadLikeCounts() {
        val model = (second as LikeViewModel)
        runCatching {
            val response: BaseListResponse<*> = withContext(Dispatchers.IO) {
                model.fetchCounts()
            }
            val level2Count = response.level2Count
            val level2UnreadCount = response.level2UnreadCount
            // The two level-2 counts travel as one Pair, total first and unread second, so
            // observers of countFlow get both in a single update.
            CancelUtils.post(model.countFlow, level2Count to level2UnreadCount)
        }.getOrThrow()
    }

    /**
     * Collects the global action flow, passing each value through an ActionCollector in mode 4
     * that wraps the suspend lambda held in second.
     */
    private suspend fun awaitTask() {
        runCatching {
            SwipeEventRepository.instance.action.collect(ActionCollector(second as suspend () -> Unit, 4))
        }.getOrThrow()
    }

    /**
     * The login body pairs the view model's phone number with the string in second. The API
     * response is returned as is.
     */
    private suspend fun oneKeyLogin(): Any? {
        val body = OneKeyLoginBody((first as LoginOneKeyDeletedViewModel).phoneNumber, second as String)
        return LikeRepository.api().loginWithOneKey(body)
    }

    /**
     * Shows the soft keyboard for the phone field of the login activity after a 100 ms cancellable
     * wait. A cancellation during the wait skips the request.
     */
    private suspend fun hidePhoneKeyboard() {
        runCatching {
            delay(100.milliseconds)
            KeyboardUtils.showSoftInput(((second as LoginPhoneActivity).binding as ActivityLoginPhoneBinding).etPhone)
        }.getOrThrow()
    }

    /** 按 [kind] 执行对应任务，[receiver] 为协程块的接收者（作用域、生产者或收集器） */
    override suspend fun invoke(receiver: Any?): Any? {
        // Kinds 0 to 28 have their own branches. Any other byte, negative values included, falls
        // through to the SMS branch at the end.
        return when (kind) {
            0.toByte() -> {
                // Failures, cancellation included, are rethrown by getOrThrow, so the gift list is
                // left unchanged when the request fails.
                runCatching {
                    val response = LikeRepository.api().listDirectBallGifts()
                    val sourceList = response.list ?: emptyList()
                    // Keeps only chat-interaction gifts whose names are not already reward items.
                    // A null list from the server becomes an empty list rather than an error.
                    val rewardList = sourceList.filter { item ->
                        item.isChatInteractGiftGift &&
                            item.name !in BallStartViewModel.rewardItemNames
                    }
                    (second as BallStartViewModel).giftList.value = rewardList
                }.getOrThrow()
                Unit
            }
            1.toByte() -> {
                runCatching {
                    // The list comes from an ApiCoroutine block run on the IO dispatcher. The
                    // adapter is then updated on the caller's context.
                    val data = withContext(Dispatchers.IO, ApiCoroutine(2, null, 1) as suspend CoroutineScope.() -> Any?) as List<Any?>
                    (second as `BottomQuestionListDialog$QuestionAdapter`).submitList(data)
                }.getOrThrow()
                Unit
            }
            2.toByte() -> {
                // first is used twice, as the product query and as the cache key. The response's
                // selected index is stored under that key before the list is returned, and a null
                // list becomes an empty one.
                val response = LikeRepository.api().listProducts(first as String)
                (second as CacheRepository).objectCache[first as String] = response.selectedIndex
                response.list ?: emptyList<Any>()
            }
            // Kinds 3, 4 and 5 were camera-pipe's availability monitors and device-id cache; the
            // public CameraDevices.cameraIdsFlow does that work (it registers the availability
            // callback, emits the cached or queried ids and unregisters when the channel closes).
            3.toByte() -> {
                // Each id list the camera devices emit is sent into the producer. send suspends
                // while the channel is full, and collection ends only when the flow completes or
                // the producer is cancelled.
                val scope = receiver as ProducerScope<Any?>
                (second as CameraDevices).cameraIdsFlow().collect { scope.send(it) }
                Unit
            }
            4.toByte() -> {
                // Identical to kind 3. The receiver must again be a ProducerScope.
                val scope = receiver as ProducerScope<Any?>
                (second as CameraDevices).cameraIdsFlow().collect { scope.send(it) }
                Unit
            }
            5.toByte() -> {
                // Identical to kinds 3 and 4.
                val scope = receiver as ProducerScope<Any?>
                (second as CameraDevices).cameraIdsFlow().collect { scope.send(it) }
                Unit
            }
            6.toByte() -> {
                runCatching {
                    delay(100.milliseconds)
                    // Shows the soft keyboard on the phone field of the change-phone activity,
                    // after the same cancellable 100 ms wait used by kind 28.
                    KeyboardUtils.showSoftInput(((second as ChangePhoneActivity).binding as ActivityChangePhoneBinding).etPhone)
                }.getOrThrow()
                Unit
            }
            // Kinds 7 and 8 were camera-pipe's graph-state producer and emitter; the public
            // CameraGraph.graphState flow carries that state.
            7.toByte() -> {
                // Graph states are pushed into the producer one at a time. A full channel makes
                // collection suspend rather than drop states.
                val scope = receiver as ProducerScope<Any?>
                (second as CameraGraph).graphState.collect { scope.send(it) }
                Unit
            }
            8.toByte() -> {
                (second as CameraGraph).graphState.collect(receiver as FlowCollector<Any?>)
                Unit
            }
            9.toByte() -> {
                val data = (second as ConfigManager).onConfigLiveData
                // No runCatching here: a failed config request propagates to the caller, and
                // nothing is posted.
                CancelUtils.post(data, LikeRepository.api().getAllConfig())
                Unit
            }
            10.toByte() -> {
                runCatching {
                    // The ApiCoroutine result is posted to the conversation state unchanged. The
                    // IO work finishes before the post.
                    withContext(Dispatchers.IO, ApiCoroutine(2, null, 14) as suspend CoroutineScope.() -> Any?).apply {
                        CancelUtils.post((second as ConversationViewModel).conversationState, this)
                    }
                }.getOrThrow()
                Unit
            }
            11.toByte() -> {
                // 刷新配置失败时忽略异常，继续后续流程
                runCatching {
                    ConfigManager.instance.refreshSync(true)
                }
                runCatching {
                    // This step runs whether or not the refresh above succeeded. Clearing
                    // checkInProgress first means checkForUpdate starts from a not-in-progress
                    // state.
                    val activity = second as CrashSafetyActivity
                    activity.checkInProgress = false
                    activity.checkForUpdate()
                }.getOrThrow()
                Unit
            }
            12.toByte() -> {
                runCatching {
                    // A null emoji list is treated as empty, so the adapter still receives the
                    // leading placeholder.
                    val list = withContext(Dispatchers.IO) { LikeRepository.api().listEmojis().list.orEmpty() }
                    (second as CustomEmojiPickerView).myExpressionAdapter.submitList(
                        listOf(UserEntity.Album(empty = true)) + list
                    )
                }.getOrThrow()
                Unit
            }
            13.toByte() -> {
                val activity = second as DebugActivity
                runCatching {
                    // The OAID is read on the IO dispatcher. A blank value is shown as Empty.
                    val oaid = withContext(Dispatchers.IO) { OaidHelper.oaid.orEmpty() }
                    val oaidText = if (oaid.isBlank()) "Empty" else oaid
                    // 以下支持状态固定为 false
                    OaidSupport.getInstance()
                    OaidSupport.getInstance()
                    OaidSupport.getInstance()
                    val oaidInfo = oaidText + ", isSupported: false, isSupportRequestOAIDPermission: false, isLimited: false"
                    // Each row appends a label and styles it, then appends the value. The bold and
                    // colour setters apply to the segment appended just before them, so only
                    // labels are styled.
                    val span = SpanUtils.with((activity.binding as ActivityDebugBinding).tvDebug)
                    span.append("Package Name\uff1a")
                    span.setBold()
                    span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                    span.append(ByteEncoder.getApp().packageName)
                    span.append("\n")
                    span.append("Version Code\uff1a")
                    span.setBold()
                    span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                    span.append(AppUtils.getAppVersionCode().toString())
                    span.append("\n")
                    span.append("Version Name\uff1a")
                    span.setBold()
                    span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                    span.append(AppUtils.getAppVersionName())
                    span.append("\n")
                    span.append("Channel\uff1a")
                    span.setBold()
                    span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                    span.append("yyb")
                    span.append("\uff08")
                    span.append("\u5e94\u7528\u5b9d")
                    span.append("\uff09")
                    span.append("\n")
                    span.append("Build Type\uff1a")
                    span.setBold()
                    span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                    span.append(if (AppUtils.isAppDebug()) "Debug" else "Release")
                    span.append("\n")
                    span.append("Signatures MD5\uff1a")
                    span.setBold()
                    span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                    span.append(AppUtils.getAppSignaturesMD5(ByteEncoder.getApp().packageName).toString())
                    span.append("\n")
                    span.append("Signatures SHA1\uff1a")
                    span.setBold()
                    span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                    span.append(AppUtils.getAppSignaturesSHA1(ByteEncoder.getApp().packageName).toString())
                    span.append("\n")
                    span.append("Signatures SHA256\uff1a")
                    span.setBold()
                    span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                    span.append(AppUtils.getAppSignaturesSHA256(ByteEncoder.getApp().packageName).toString())
                    span.append("\n")
                    span.append("Build NO\uff1a")
                    span.setBold()
                    span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                    span.append("Build-119")
                    span.append("\n")
                    span.append("User ID\uff1a")
                    span.setBold()
                    span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                    // The !! throws when the current user has no id. That aborts the whole block
                    // before create, so the debug text is not applied at all.
                    span.append(UserSession.currentUser().id!!.toString())
                    span.append("\n")
                    span.append("IM ACCID\uff1a")
                    span.setBold()
                    span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                    span.append(UserRepository.getCurrentAccount().orEmpty())
                    span.append("\n")
                    span.append("OAID\uff1a")
                    span.setBold()
                    span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                    span.append(oaidInfo)
                    span.append("\n")
                    span.append("Screen Resolution\uff1a")
                    span.setBold()
                    span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                    span.append(
                        "Width: " + ScreenUtils.getScreenWidth() + ", Height: " + ScreenUtils.getScreenHeight() + ", Dpi: " +
                            Resources.getSystem().displayMetrics.densityDpi + ", SmallWidth: " +
                            (min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) /
                                Resources.getSystem().displayMetrics.density + 0.5f).toInt() + "dp"
                    )
                    span.append("\n")
                    span.append("Config Info\uff1a")
                    span.setBold()
                    span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                    span.append(JsonHelper.toJson(ConfigManager.getConfig(), false))
                    // create builds the styled text and sets it on the debug TextView that was
                    // passed to SpanUtils.with.
                    span.create()
                    (activity.binding as ActivityDebugBinding).btnLeakNet.isChecked =
                        UserSession.preferences().prefs.getBoolean("LeakNet", false)
                }.getOrThrow()
                Unit
            }
            14.toByte() -> {
                (first as TaskHost).worker().runBatch(second as List<*>).await()
            }
            15.toByte() -> {
                // A null from compression fails here with an IllegalArgumentException, so no
                // upload is attempted.
                val file = requireNotNull(
                    ImageCompressor.compressToFile((first as EditProfileViewModel).getApplication<android.app.Application>(), second as Uri, 1080)
                )
                // The compressed file is uploaded with the icon type, and the upload result
                // becomes the task's result.
                LikeRepository.uploadFileDefault(file, "icon")
            }
            16.toByte() -> fetchVerifyUser()
            17.toByte() -> logFeatureCombination()
            18.toByte() -> {
                runSession()
                Unit
            }
            // The children started by kind 19 belong to the receiver scope, so that scope must
            // outlive this call.
            19.toByte() -> buildTeamChannels(receiver as CoroutineScope)
            20.toByte() -> submitAnswer()
            21.toByte() -> {
                hideInviteKeyboard()
                Unit
            }
            22.toByte() -> uploadAlbumImage()
            23.toByte() -> {
                sendSessionMessage()
                Unit
            }
            24.toByte() -> {
                loadLikePage()
                Unit
            }
            25.toByte() -> {
                loadLikeCounts()
                Unit
            }
            26.toByte() -> {
                awaitTask()
                Unit
            }
            27.toByte() -> oneKeyLogin()
            28.toByte() -> {
                hidePhoneKeyboard()
                Unit
            }
            else -> {
                // The area code is stored as a Number and sent as its integer text. For example,
                // 86 or 86.0 both become "86".
                val model = first as LoginPhoneViewModel
                (model.areaCodeState.value as Number).toInt().toString().let { countryCode ->
                    SendSmsBody(
                        countryCode,
                        second as String,
                        if (!model.isEnabled()) 1 else 2
                    )
                }.let {
                    // The SMS request's response is returned as the result of every fallback kind.
                    LikeRepository.api().sendSmsCode(it)
                }
            }
        }
    }

    /**
     * Holds the one helper that can be called without an instance.
     */
    companion object {
        /** The picture at [imagePath] (a server address) fetched into Glide's disk cache; blocks, so call it off the main thread. */
        @JvmStatic
        fun fetchImageFile(fragment: AbstractChatFragment, imagePath: String): File =
            Glide.with(fragment).asFile().load(imagePath).submit().get()
    }
}
