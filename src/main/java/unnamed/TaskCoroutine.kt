/*
 * Runs one of many screen jobs as a single resumable suspend lambda: taskId picks the job, and
 * three untyped fields carry its inputs. A caller invokes it as a two-argument function. invoke
 * has create build a fresh instance that holds the same captured inputs plus the receiver, then
 * runs invokeSuspend with Unit. Each job makes exactly one suspending call. On first entry it sets
 * started, makes the call and returns COROUTINE_SUSPENDED if the call suspends; on resumption the
 * same body runs again with started true and treats the resumed value as the call's result. Bodies
 * that need a value after resuming keep it in secondArg, because locals do not survive the
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.util.Log
import androidx.core.location.LocationManagerCompat
import com.alipay.face.api.ZIMFacade
import com.canhub.cropper.CropImageOptions
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.google.android.material.R.attr
import com.google.android.material.color.MaterialColors
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView
import com.teltezo.aircraft.common.data.entity.MediaUrl
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.AliVerifyRealIdApplyBody
import com.teltezo.aircraft.common.http.request.RateLabelBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.BaseListResponse
import com.teltezo.aircraft.common.http.response.CertResponse
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.response.NearByResponse
import com.teltezo.aircraft.common.http.response.PushSettingsResponse
import com.teltezo.aircraft.common.http.response.RateLabelResponse
import com.teltezo.aircraft.databinding.FragmentProfileMyCardBinding
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessViewModel
import com.teltezo.aircraft.ui.features.chat.lesson.LessonViewModel
import com.teltezo.aircraft.ui.features.gallery.GalleryViewModel
import com.teltezo.aircraft.ui.features.login.deleted.LoginOneKeyDeletedViewModel
import com.teltezo.aircraft.ui.features.scoring.ScoringViewModel
import com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryViewModel
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationActivity
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment
import com.teltezo.aircraft.ui.home_tab.profile.ProfileViewModel
import com.teltezo.aircraft.ui.home_tab.profile.card.MyCardActivity
import com.teltezo.aircraft.ui.home_tab.profile.invite.InviteViewModel
import com.teltezo.aircraft.ui.home_tab.profile.sms.SmsNotifyViewModel
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel
import com.teltezo.aircraft.ui.home_tab.swipe.page.SwipeUserView
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Suspend block shared by several screens; [taskId] selects the body that [invokeSuspend] runs.
 * [started] is set once a body has suspended, so the next call resumes it instead of starting over.
 */
class TaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * False until the current body has made its one suspending call; after that, invokeSuspend
     * takes the resumed value instead of making the call again. No code here sets it back to
     * false, so each instance runs its body once.
     */
    @JvmField
    var started = false

    /**
     * Picks the branch in both create and invokeSuspend. Ids with no branch of their own, such as
     * 1, 17, 20 or 25, fall to the else branches; create rebuilds them with id 29, which
     * invokeSuspend also sends to its else branch.
     */
    @JvmField
    val taskId: Byte

    /**
     * First input of the body. Depending on the task it holds a loading LiveData, a view model, a
     * screen, a list or a string.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Second input. Tasks 11, 12, 19 and the fallback body overwrite it just before suspending, to
     * keep a value they read again after resuming.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * For most tasks, create puts the lambda receiver here. Tasks 0 and 22 hold a captured Context
     * or target uid here instead, and create passes that value on rather than overwriting it. Most
     * bodies clear it before suspending.
     */
    @JvmField
    var thirdArg: Any? = null

    /**
     * Used by create for tasks 0 and 22, the only tasks whose body reads a captured value from
     * thirdArg.
     */
    constructor(value: Any?, text: String?, target: Any?, completion: Continuation<Any?>?, id: Byte) : super(2, completion) {
        taskId = id
        thirdArg = value
        firstArg = text
        secondArg = target
    }

    /**
     * Body of task 18: shows the loading indicator held in firstArg, runs
     * UpdateChecker.checkUpdate with false for the profile fragment's context, and hides the
     * indicator once the check has returned.
     */
    private fun checkProfilePermission(result: Any?): Any? {
        val loading = firstArg as MutableLiveDataCompat<Any?>?
        val unit = Unit
        // runCatching is inline, so returning COROUTINE_SUSPENDED inside it leaves this method at
        // once and skips the CancelLoadingEvent post. That post runs only on the resumed pass, or
        // when the check finishes without suspending. A failure is rethrown and does not reach the
        // post either.
        runCatching {
            if (started) {
                CoroutineHelpers.checkResumeResult(result)
            } else {
                // On the start path the value checked is the Unit that invoke passed in, so both
                // paths put their value through the same check.
                CoroutineHelpers.checkResumeResult(result)
                if (loading != null) {
                    CancelUtils.post(loading, ShowLoadingEvent)
                }
                // The fragment is only needed for its context, and the context is taken before the
                // call starts, so nothing is read from secondArg after resuming.
                val context = (secondArg as ProfileFragment).requireContext()
                thirdArg = null
                started = true
                // If the update check completes without suspending, execution falls straight
                // through to the hide-loading step within this same call.
                if (suspend { UpdateChecker.checkUpdate(context, false) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }.onFailure { throw it }
        if (loading != null) {
            CancelUtils.post(loading, CancelLoadingEvent)
        }
        return unit
    }

    /**
     * Body of task 19: fetches the signed-in user with getSelfUser(0) and posts the result to
     * UserManager's userState LiveData.
     */
    private fun refreshProfile(result: Any?): Any? {
        val unit = Unit
        runCatching {
            val liveData: MutableLiveDataCompat<UserEntity>?
            val profile: Any?
            if (started) {
                // Locals from the first pass are gone on resumption, so the target LiveData is
                // read back from secondArg, where the start path stored it.
                liveData = secondArg as MutableLiveDataCompat<UserEntity>?
                CoroutineHelpers.checkResumeResult(result)
                profile = result
            } else {
                CoroutineHelpers.checkResumeResult(result)
                liveData = UserManager.instance.userState
                val service = LikeRepository.api()
                thirdArg = null
                // Keeps the LiveData across the suspension so the resumed pass can post to the
                // same object.
                secondArg = liveData
                started = true
                profile = suspend { service.getSelfUser(0) }.startCoroutineUninterceptedOrReturn(this)
                if (profile === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // The same post runs on both paths. It carries the value returned directly when
            // getSelfUser did not suspend, or the resumed value when it did.
            CancelUtils.post(liveData, profile)
        }.onFailure { throw it }
        return unit
    }

    /**
     * Body of task 21: loads the heart or mismatch rate labels for the user being scored. It keeps
     * the paging offset and the full tag list in ScoringViewModel and shows at most the first
     * seven tags.
     */
    private fun loadScoringLabels(result: Any?): Any? {
        val type = secondArg as ScoringType?
        val scoringVm = firstArg as ScoringViewModel
        val unit = Unit
        runCatching {
            var offset = 0L
            var labels: List<*>? = null
            val response: Any?
            if (started) {
                CoroutineHelpers.checkResumeResult(result)
                response = result
            } else {
                CoroutineHelpers.checkResumeResult(result)
                val uid: Long = scoringVm.lastId
                val account = scoringVm.lastSearch
                // The numeric id is only sent when no account key is set.
                val uidArg: Long? = if ((account != null && !StringUtils4.isBlank(account)) || uid <= 0L) null else uid
                val accountValue = scoringVm.lastSearch
                // Example: lastId 42 with lastSearch null sends uid 42 and no account. A non-blank
                // lastSearch sends only the account, whatever lastId is. lastId 0 with no account
                // sends neither.
                val accountArg = if (accountValue != null && !StringUtils4.isBlank(accountValue)) accountValue else null
                // LoadLabelsBlock gets the chosen uid or account, the scoring type and the view
                // model. CoroutineHelpers.withContext runs it on Dispatchers.IO and returns either
                // COROUTINE_SUSPENDED or the RateLabelResponse.
                val block = LoadLabelsBlock(uidArg, accountArg, type, scoringVm, null)
                thirdArg = null
                started = true
                response = CoroutineHelpers.withContext(Dispatchers.IO, block, this)
                if (response === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val labelResponse = response as RateLabelResponse
            // HEART reads goodList; any other type, null included, reads badList.
            val page: BaseListResponse<String>? = if (type == ScoringType.HEART) {
                labelResponse.goodList
            } else {
                labelResponse.badList
            }
            if (page != null) {
                labels = page.list
            }
            // Duplicate labels are dropped, keeping the first occurrence in order. A null page or
            // a null list gives an empty list here.
            val distinct = ((labels ?: emptyList<Any?>()) as Iterable<*>).distinct()
            val previous = if (type == ScoringType.HEART) scoringVm.heartTags else scoringVm.mismatchTags
            // An empty result keeps the tags already held for this type instead of clearing them.
            // Example: the server returns no labels while heartTags holds five, so those five stay
            // and are shown again.
            val chosen = (if (!(distinct as Collection<*>).isEmpty()) distinct else previous) as List<Any?>
            if (type == ScoringType.HEART) {
                if (page != null) {
                    val pageOffset = page.offset
                    // A negative offset from the server is left as 0, so goodOffset and badOffset
                    // are never set below zero here.
                    if (pageOffset >= 0L) {
                        offset = pageOffset
                    }
                }
                scoringVm.goodOffset = offset
                scoringVm.heartTags = chosen
                val size = chosen.size
                // heartOffset becomes min(7, size): 12 tags give 7 and 4 tags give 4. This is the
                // same number of tags that take(7) passes to applyTags below.
                scoringVm.heartOffset = if (7 <= size) 7 else size
            } else {
                if (page != null) {
                    val pageOffset = page.offset
                    if (pageOffset >= 0L) {
                        offset = pageOffset
                    }
                }
                scoringVm.badOffset = offset
                scoringVm.mismatchTags = chosen
                val size = chosen.size
                // The mismatch side uses the same min(7, size) rule.
                scoringVm.mismatchOffset = if (7 <= size) 7 else size
            }
            // Only the first seven chosen tags go to applyTags; the full list stays in heartTags
            // or mismatchTags.
            scoringVm.applyTags(type, chosen.take(7))
        }.onFailure { throw it }
        return unit
    }

    /**
     * Body of task 22: sends the texts of the selected heart and mismatch tags for the target uid
     * in thirdArg or the account in firstArg through createRateLabel. It completes with Unit only
     * when the HTTP call succeeds.
     */
    private fun submitRateLabels(result: Any?): Any? {
        // selectedTags is read on every pass, but its values are used only on the start path to
        // build the request.
        val selections = (secondArg as ScoringViewModel).selectedTags
        val response: Any?
        if (started) {
            CoroutineHelpers.checkResumeResult(result)
            response = result
        } else {
            CoroutineHelpers.checkResumeResult(result)
            val service = LikeRepository.api()
            // thirdArg still holds the uid here, because create builds task 22 without storing its
            // receiver there and this body never clears it.
            val targetUid = thirdArg as Long?
            val targetAccount = firstArg as String?
            val hearts = ArrayList<Any?>()
            // Two passes over the selected tags split them by type and keep map iteration order
            // within each group.
            for (item in selections.values) {
                if ((item as ScoringTag).type == ScoringType.HEART) {
                    hearts.add(item)
                }
            }
            val heartLabels = ArrayList<String>(hearts.size)
            for (item in hearts) {
                heartLabels.add((item as ScoringTag).text)
            }
            // An empty group is sent as null rather than as an empty list; with nothing selected,
            // both lists are null.
            val heartArg = if (heartLabels.isEmpty()) null else heartLabels
            val mismatches = ArrayList<Any?>()
            for (item in selections.values) {
                if ((item as ScoringTag).type == ScoringType.MISMATCH) {
                    mismatches.add(item)
                }
            }
            val mismatchLabels = ArrayList<String>(mismatches.size)
            for (item in mismatches) {
                mismatchLabels.add((item as ScoringTag).text)
            }
            val mismatchArg = if (mismatchLabels.isEmpty()) null else mismatchLabels
            val body = RateLabelBody(targetUid, targetAccount, heartArg, mismatchArg)
            started = true
            // This body has no runCatching, so a failure from createRateLabel propagates straight
            // to the caller's continuation.
            response = suspend { service.createRateLabel(body) }.startCoroutineUninterceptedOrReturn(this)
            if (response === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // isSuccessful is Retrofit's 2xx check. Any other status ends the task with an
        // IllegalArgumentException carrying a user-facing retry message.
        if ((response as Response<*>).isSuccessful()) {
            return Unit
        }
        throw IllegalArgumentException("提交失败，请稍后重试")
        return null
    }

    /**
     * Body of task 23: refreshes the users behind the given conversations, then asks the
     * fragment's ConversationView to update those conversation ids.
     */
    private fun updateConversationList(result: Any?): Any? {
        val conversations = firstArg as ArrayList<*>
        val unit = Unit
        runCatching {
            if (started) {
                CoroutineHelpers.checkResumeResult(result)
            } else {
                CoroutineHelpers.checkResumeResult(result)
                val client = UserRepository
                thirdArg = null
                started = true
                // refreshConversations may suspend once per fetch, but this task resumes only
                // once, after the whole loop has finished.
                if (suspend { refreshConversations(conversations) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val view: ConversationView = ConversationEmptyFragment.conversationViewOf(secondArg as ConversationEmptyFragment)
            // Ids are collected in list order, so the view is told about every conversation passed
            // in, including team conversations whose users were not fetched.
            val ids = ArrayList<String>(conversations.size)
            for (item in conversations) {
                ids.add((item as ConversationBean).getConversationId())
            }
            view.updateConversation(ids)
        }.onFailure { throw it }
        return unit
    }

    /**
     * Body of task 24: with the loading indicator shown, runs ApiCoroutine(2, null, 23) on
     * Dispatchers.IO, then posts the push settings built from its result to the
     * SmsNotifyViewModel.
     */
    private fun refreshSmsNotify(result: Any?): Any? {
        val loading = firstArg as MutableLiveDataCompat<Any?>?
        val unit = Unit
        runCatching {
            val fetched: Any?
            if (started) {
                CoroutineHelpers.checkResumeResult(result)
                fetched = result
            } else {
                CoroutineHelpers.checkResumeResult(result)
                if (loading != null) {
                    CancelUtils.post(loading, ShowLoadingEvent)
                }
                val block = ApiCoroutine(2, null, 23)
                thirdArg = null
                started = true
                fetched = CoroutineHelpers.withContext(Dispatchers.IO, block, this)
                if (fetched === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // A null response is passed to buildPushSettings unchanged.
            val data = fetched as PushSettingsResponse?
            val liveData = (secondArg as SmsNotifyViewModel).pushSettings
            CancelUtils.post(liveData, SmsNotifyViewModel.buildPushSettings(data))
        }.onFailure { throw it }
        // Reached only after the settings were posted; a suspend return or a rethrown failure
        // leaves the method before this point.
        if (loading != null) {
            CancelUtils.post(loading, CancelLoadingEvent)
        }
        return unit
    }

    /**
     * Body of task 26: waits 100 ms, then launches the fragment's crop launcher for the image uri
     * held in secondArg.
     */
    private fun openImageCropper(result: Any?): Any? {
        val unit = Unit
        runCatching {
            if (started) {
                CoroutineHelpers.checkResumeResult(result)
            } else {
                CoroutineHelpers.checkResumeResult(result)
                thirdArg = null
                started = true
                // The 100 ms delay is this body's only suspension point; the crop setup below runs
                // on the resumed pass.
                if (CoroutineHelpers.delayMillis(100L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val fragment = firstArg as SwipeFragment
            val launcher = fragment.cameraLauncher
            val imageUri = secondArg as Uri?
            val context = fragment.requireContext()
            val colorSurface = MaterialColors.getColor(context, attr.colorSurface, "colorSurface")
            // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
            val white: Int? = -1
            // A square crop on a colorSurface background with a white toolbar; the rest stays default.
            val startCropOptions = CropImageOptions(fixAspectRatio = true, aspectRatioX = 1, aspectRatioY = 1,
                    activityBackgroundColor = colorSurface, toolbarColor = white)
            // A null imageUri is passed to CropRequest unchanged.
            launcher.launch(CropRequest(imageUri, startCropOptions), null)
        }.onFailure { throw it }
        return unit
    }

    /**
     * Body of task 27: runs AlbumDetailFetcher for the album in secondArg on Dispatchers.IO, then
     * posts the photo-praised message to the SwipeViewModel's message LiveData.
     */
    private fun praiseAlbum(result: Any?): Any? {
        val unit = Unit
        runCatching {
            if (started) {
                CoroutineHelpers.checkResumeResult(result)
            } else {
                CoroutineHelpers.checkResumeResult(result)
                // The IO block reads the album from secondArg when it runs. Only thirdArg is
                // cleared before suspending, so secondArg still holds the album at that point.
                val block: suspend CoroutineScope.() -> Any? = { AlbumDetailFetcher(secondArg as UserEntity.Album).fetch() }
                thirdArg = null
                started = true
                if (suspend { withContext(Dispatchers.IO, block) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // The message is posted only after the fetch has finished without throwing.
            CancelUtils.post((firstArg as SwipeViewModel).message, "已点赞照片\n对方会收到提醒")
        }.onFailure { throw it }
        return unit
    }

    /**
     * Body of task 28: same flow as task 27, but it runs userLookup(1, user) for the UserEntity in
     * secondArg and posts the avatar-praised message. Task 15 calls userLookup with 0 instead.
     */
    private fun praiseAvatar(result: Any?): Any? {
        val unit = Unit
        runCatching {
            if (started) {
                CoroutineHelpers.checkResumeResult(result)
            } else {
                CoroutineHelpers.checkResumeResult(result)
                val block: suspend CoroutineScope.() -> Any? = { userLookup(1, secondArg as UserEntity) }
                thirdArg = null
                started = true
                if (suspend { withContext(Dispatchers.IO, block) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            CancelUtils.post((firstArg as SwipeViewModel).message, "已点赞头像\n对方会收到提醒")
        }.onFailure { throw it }
        return unit
    }

    /**
     * Builds the instance that actually runs, one per invoke, with the captured inputs copied over
     * and the receiver placed in thirdArg. Each branch picks the constructor that puts each input
     * in the field its body reads. For example, task 7 puts the dialog in secondArg and the invite
     * id in firstArg.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val completion = continuation as Continuation<Any?>
        return when (taskId.toInt()) {
            // The Context stays in thirdArg and the two strings in firstArg and secondArg, which
            // AliVerifyRealIdApplyBody reads in that order.
            0 -> TaskCoroutine(thirdArg as Context?, firstArg as String?, secondArg as String?, completion, 0.toByte())
            2 -> {
                val task = TaskCoroutine(completion, firstArg as GalleryViewModel?, secondArg as MediaUrl?, 2.toByte())
                task.thirdArg = value
                task
            }
            3 -> {
                val task = TaskCoroutine(firstArg as MutableLiveDataCompat<Any?>?, completion, secondArg as HighCertProcessViewModel?, 3.toByte())
                task.thirdArg = value
                task
            }
            4 -> {
                val task = TaskCoroutine(completion, firstArg as OutgoingCall?, secondArg as V2NIMMessage?, 4.toByte())
                task.thirdArg = value
                task
            }
            5 -> {
                // Tasks 5, 11, 12 and 19 capture one value, which the three-argument constructor
                // puts in firstArg.
                val task = TaskCoroutine(completion, firstArg as ConversationBean?, 5.toByte())
                task.thirdArg = value
                task
            }
            6 -> {
                val task = TaskCoroutine(firstArg as MutableLiveDataCompat<Any?>?, completion, secondArg as InboxFragment?, 6.toByte())
                task.thirdArg = value
                task
            }
            7 -> {
                val task = TaskCoroutine(completion, secondArg as InviteCodeDialog?, firstArg as String?, 7.toByte())
                task.thirdArg = value
                task
            }
            8 -> {
                val task = TaskCoroutine(firstArg as MutableLiveDataCompat<Any?>?, completion, secondArg as InviteViewModel?, 8.toByte())
                task.thirdArg = value
                task
            }
            9 -> {
                val task = TaskCoroutine(completion, firstArg as JourneyResponse?, secondArg as JourneyResponse.Comment?, 9.toByte())
                task.thirdArg = value
                task
            }
            10 -> {
                val task = TaskCoroutine(completion, firstArg as Long?, secondArg as JourneyHistoryViewModel?, 10.toByte())
                task.thirdArg = value
                task
            }
            11 -> {
                val task = TaskCoroutine(completion, firstArg as JourneyLocationActivity?, 11.toByte())
                task.thirdArg = value
                task
            }
            12 -> {
                val task = TaskCoroutine(completion, firstArg as LessonViewModel?, 12.toByte())
                task.thirdArg = value
                task
            }
            13 -> {
                val task = TaskCoroutine(completion, secondArg as LoginOneKeyDeletedViewModel?, firstArg as String?, 13.toByte())
                task.thirdArg = value
                task
            }
            14 -> {
                val task = TaskCoroutine(completion, firstArg as UserEntity.Album?, secondArg as MyCardActivity?, 14.toByte())
                task.thirdArg = value
                task
            }
            15 -> {
                val task = TaskCoroutine(completion, firstArg as MyCardActivity?, secondArg as UserEntity?, 15.toByte())
                task.thirdArg = value
                task
            }
            16 -> {
                val task = TaskCoroutine(firstArg as MutableLiveDataCompat<Any?>?, completion, secondArg as MyCardActivity?, 16.toByte())
                task.thirdArg = value
                task
            }
            18 -> {
                val task = TaskCoroutine(firstArg as MutableLiveDataCompat<Any?>?, completion, secondArg as ProfileFragment?, 18.toByte())
                task.thirdArg = value
                task
            }
            19 -> {
                val task = TaskCoroutine(completion, firstArg as ProfileViewModel?, 19.toByte())
                task.thirdArg = value
                task
            }
            21 -> {
                val task = TaskCoroutine(completion, firstArg as ScoringViewModel?, secondArg as ScoringType?, 21.toByte())
                task.thirdArg = value
                task
            }
            // Task 22 keeps its uid in thirdArg, so the receiver is not stored for it.
            22 -> TaskCoroutine(thirdArg as Long?, firstArg as String?, secondArg as ScoringViewModel?, completion, 22.toByte())
            23 -> {
                val task = TaskCoroutine(completion, firstArg as ArrayList<*>?, secondArg as ConversationEmptyFragment?, 23.toByte())
                task.thirdArg = value
                task
            }
            24 -> {
                val task = TaskCoroutine(firstArg as MutableLiveDataCompat<Any?>?, completion, secondArg as SmsNotifyViewModel?, 24.toByte())
                task.thirdArg = value
                task
            }
            26 -> {
                val task = TaskCoroutine(completion, firstArg as SwipeFragment?, secondArg as Uri?, 26.toByte())
                task.thirdArg = value
                task
            }
            27 -> {
                val task = TaskCoroutine(completion, firstArg as SwipeViewModel?, secondArg as UserEntity.Album?, 27.toByte())
                task.thirdArg = value
                task
            }
            28 -> {
                val task = TaskCoroutine(completion, firstArg as SwipeViewModel?, secondArg as UserEntity?, 28.toByte())
                task.thirdArg = value
                task
            }
            else -> {
                // Every id without its own branch becomes task 29, the self-user refresh, with the
                // SwipeViewModel in firstArg.
                val task = TaskCoroutine(completion, firstArg as SwipeViewModel?, 29.toByte())
                task.thirdArg = value
                task
            }
        }
    }

    /**
     * Entry point when the lambda is called as (receiver, continuation). It runs a fresh copy from
     * create, so this instance's started flag and inputs stay unchanged and the lambda can be
     * invoked again.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = Unit
        return (create(receiver, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(unit))
    }

    /**
     * Dispatches on taskId. It returns the body's result (Unit for most tasks) or
     * COROUTINE_SUSPENDED when the body's call suspended. In the latter case it is called again
     * with that call's result and started already true.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // value is the raw content of the Result, which for a failure is its failure holder; the
        // checkResumeResult calls below receive it unchanged.
        val result = resumed.value
        return when (taskId.toInt()) {
            // Task 0 submits a real-name ID verification request built from ZIMFacade's device
            // meta info and the two strings, and returns the API response itself as the lambda's
            // result.
            0 -> {
                val response: Any?
                if (started) {
                    CoroutineHelpers.checkResumeResult(result)
                    response = result
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val service = LikeRepository.api()
                    val body = AliVerifyRealIdApplyBody(ZIMFacade.getMetaInfos(thirdArg as Context?),
                            firstArg as String?, secondArg as String?)
                    started = true
                    // This body does not test for COROUTINE_SUSPENDED: the marker and a direct
                    // response are both handed back unchanged by the next step.
                    response = suspend { service.applyIdCardAliyun(body) }.startCoroutineUninterceptedOrReturn(this)
                }
                response
            }
            // Task 2 deletes one gallery photo on the server, then removes it from the displayed
            // list and fires removedEvent.
            2 -> {
                val unit = Unit
                val mediaUrl = secondArg as MediaUrl?
                val gl = firstArg as GalleryViewModel
                val mediaList = gl.displayedMedia
                runCatching {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        // Deletes the album photo on the server (the id the album list keys it by).
                        val block: suspend CoroutineScope.() -> Any? = { LikeRepository.api().deleteAlbum(SimpleFieldBody(mediaUrl?.albumId)) }
                        thirdArg = null
                        started = true
                        if (suspend { withContext(Dispatchers.IO, block) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Runs only after the delete call returned without throwing; a failure is
                    // rethrown before the local list changes.
                    gl.selectedIndex = -1
                    // The new list is built and set instead of editing the old one, so observers
                    // of displayedMedia receive a different instance. A null current value starts
                    // from an empty list.
                    val current = mediaList.getValue() as List<*>?
                    val tempGalleries = ArrayList<Any?>((current ?: emptyList<Any?>()) as Collection<*>)
                    // remove drops only the first element equal to mediaUrl. If nothing matches, a
                    // list with the same content is set.
                    tempGalleries.remove(mediaUrl)
                    mediaList.setValue(tempGalleries)
                    gl.removedEvent.setValue(unit)
                }.onFailure { throw it }
                unit
            }
            // Task 3 loads the certification list with ApiCoroutine id 11 while a loading
            // indicator is shown, then shows the media of the entry whose cert equals the view
            // model's certType.
            3 -> {
                val unit = Unit
                val loiLiveData = firstArg as MutableLiveDataCompat<Any?>?
                val certVm = secondArg as HighCertProcessViewModel
                runCatching {
                    val fetched: Any?
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        fetched = result
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        if (loiLiveData != null) {
                            CancelUtils.post(loiLiveData, ShowLoadingEvent)
                        }
                        val block = ApiCoroutine(2, null, 11)
                        thirdArg = null
                        started = true
                        fetched = CoroutineHelpers.withContext(Dispatchers.IO, block, this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val cert = fetched as List<*>?
                    certVm.certList.setValue(cert)
                    val mediaList = certVm.mediaList
                    // firstOrNull takes the first matching entry; with no match the media list is
                    // set to an empty list.
                    val match = cert!!.firstOrNull {
                        (it as CertResponse).cert == certVm.certType
                    } as CertResponse?
                    mediaList.setValue(match?.medias ?: emptyList<Any?>())
                }.onFailure { throw it }
                if (loiLiveData != null) {
                    CancelUtils.post(loiLiveData, CancelLoadingEvent)
                }
                unit
            }
            // Task 4 sends the given message to the call's conversation: the team conversation
            // when teamId is set, otherwise the one-to-one conversation with the peer.
            4 -> {
                val curMessage = secondArg as V2NIMMessage?
                val unit = Unit
                val fromCall = firstArg as OutgoingCall
                val teamId = fromCall.teamId
                runCatching {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        // Example: teamId t1 sends to session t1 as TEAM, while a null teamId, or
                        // one isBlank rejects, sends to peerAccountId as P2P. Both the session id
                        // and the type use the same test, so they always match.
                        val sessionId = if (teamId != null && !StringUtils4.isBlank(teamId)) teamId else fromCall.peerAccountId
                        val type = if (teamId != null && !StringUtils4.isBlank(teamId)) {
                            V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                        } else {
                            V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
                        }
                        thirdArg = null
                        started = true
                        // The flag passed to sendMessage is false. Its return value is discarded
                        // and the body ends with Unit.
                        if (suspend { UserRepository.sendMessage(sessionId, curMessage!!, false, type) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }.onFailure { throw it }
                unit
            }
            // Task 5 opens a chat for a conversation row. Team rows open the team chat straight
            // away; one-to-one rows first fetch the peer's user record and then open the chat by
            // that user's id.
            5 -> {
                val unit = Unit
                val body = firstArg as ConversationBean
                runCatching {
                    val fetched: Any?
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        fetched = result
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        val conversationType = body.infoData
                        if (conversationType?.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
                            if (UserRepository.conversationService != null) {
                                DeviceIdHelper.openVestTeamChat(body.getTargetId())
                            }
                            // Ends the body without suspending, so started stays false and Unit is
                            // returned. When conversationService is null, nothing is opened.
                            return@runCatching
                        }
                        // One-to-one rows also need conversationService; without it the body ends
                        // and nothing is opened.
                        val launcher = UserRepository.conversationService ?: return@runCatching
                        val client = UserRepository
                        val targetId = body.getTargetId()
                        thirdArg = null
                        secondArg = launcher
                        started = true
                        fetched = suspend { CustomerEntityFetcher(targetId, false).fetch() }.startCoroutineUninterceptedOrReturn(this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // The chat is opened by the fetched user's numeric id as a string, not by the
                    // conversation's target id.
                    val userEntity = fetched as UserEntity
                    DeviceIdHelper.openChat(userEntity.id.toString())
                }.onFailure { throw it }
                unit
            }
            // Task 6 works like task 18 but for the inbox fragment, and passes true to
            // UpdateChecker.checkUpdate. The loading indicator is hidden only after the check
            // returns without a failure.
            6 -> {
                val unit = Unit
                val conversationListVm = firstArg as MutableLiveDataCompat<Any?>?
                runCatching {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        if (conversationListVm != null) {
                            CancelUtils.post(conversationListVm, ShowLoadingEvent)
                        }
                        val context = (secondArg as InboxFragment).requireContext()
                        thirdArg = null
                        started = true
                        if (suspend { UpdateChecker.checkUpdate(context, true) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }.onFailure { throw it }
                if (conversationListVm != null) {
                    CancelUtils.post(conversationListVm, CancelLoadingEvent)
                }
                unit
            }
            // Task 7 looks up the user behind an invite id on Dispatchers.IO, dismisses the invite
            // dialog and opens a MultiModeDialog for that user.
            7 -> {
                val unit = Unit
                val chatId = firstArg as String?
                val popup = secondArg as InviteCodeDialog
                runCatching {
                    val fetched: Any?
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        fetched = result
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        val block: suspend CoroutineScope.() -> Any? = { LikeRepository.api().getUserByInviteId(chatId) }
                        thirdArg = null
                        started = true
                        fetched = suspend { withContext(Dispatchers.IO, block) }.startCoroutineUninterceptedOrReturn(this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val userEntity = fetched as UserEntity?
                    popup.dismiss()
                    val context = popup.getContext()
                    // When the new dialog's action runs, the callback hands the original invite id
                    // and the found user to the invite dialog's listener.
                    val chatActionCallBack: () -> Unit = { popup.listener.invoke(chatId, userEntity) }
                    MultiModeDialog(context, userEntity!!, chatActionCallBack).show()
                }.onFailure { throw it }
                unit
            }
            // Task 8 runs InviteLogMappingCoroutine on Dispatchers.IO while a loading indicator is
            // shown, and posts the resulting list to InviteViewModel.loadState.
            8 -> {
                val unit = Unit
                val userListVm = firstArg as MutableLiveDataCompat<Any?>?
                runCatching {
                    val users: Any?
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        users = result
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        if (userListVm != null) {
                            CancelUtils.post(userListVm, ShowLoadingEvent)
                        }
                        val block: suspend CoroutineScope.() -> Any? = { InviteLogMappingCoroutine().run() }
                        thirdArg = null
                        started = true
                        users = suspend { withContext(Dispatchers.IO, block) }.startCoroutineUninterceptedOrReturn(this)
                        if (users === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    CancelUtils.post((secondArg as InviteViewModel).loadState, users as List<*>?)
                }.onFailure { throw it }
                if (userListVm != null) {
                    CancelUtils.post(userListVm, CancelLoadingEvent)
                }
                unit
            }
            // Task 9 emits an ADD CommentChangeEvent for the journey's id, carrying the new
            // comment, through SwipeEventRepository; its result is discarded.
            9 -> {
                val unit = Unit
                runCatching {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        val events = SwipeEventRepository.instance
                        val commentRequest = CommentChangeEvent(
                            (firstArg as JourneyResponse).id,
                            CommentAction.ADD,
                            secondArg as JourneyResponse.Comment,
                            null
                        )
                        thirdArg = null
                        started = true
                        if (suspend { events.emitSwipeAction(commentRequest) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }.onFailure { throw it }
                unit
            }
            // Task 10 waits for the given time, then sets JourneyHistoryViewModel.isUrged back to
            // false.
            10 -> {
                val unit = Unit
                runCatching {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        val time = firstArg as Long
                        // Negative times count as zero: -500 waits 0 ms and 3000 waits 3000 ms.
                        val delayMillis = if (time < 0L) 0L else time
                        thirdArg = null
                        started = true
                        if (CoroutineHelpers.delayMillis(delayMillis, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    (secondArg as JourneyHistoryViewModel).isUrged.setValue(false)
                }.onFailure { throw it }
                unit
            }
            // Task 11 checks whether device location is on, stores the answer on the activity, and
            // starts a search with an empty query when it is on.
            11 -> {
                val unit = Unit
                val activity = firstArg as JourneyLocationActivity
                runCatching {
                    val fetched: Any?
                    val target: JourneyLocationActivity
                    if (started) {
                        target = secondArg as JourneyLocationActivity
                        CoroutineHelpers.checkResumeResult(result)
                        fetched = result
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        thirdArg = null
                        // Keeps the activity across the suspension so the resumed pass can write
                        // the result through it.
                        secondArg = activity
                        started = true
                        fetched = suspend { isLocationEnabled(activity) }.startCoroutineUninterceptedOrReturn(this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        target = activity
                    }
                    target.locationEnabled = fetched as Boolean
                    // The flag is read back from the activity just written, so the search runs
                    // only when the check returned true.
                    if (activity.locationEnabled) {
                        activity.search("")
                    }
                }.onFailure { throw it }
                unit
            }
            // Task 12 fetches the broadcast praise count for the view model's ruleWarnKey on
            // Dispatchers.IO and posts it to warnEvent.
            12 -> {
                val unit = Unit
                runCatching {
                    val liveData: MutableLiveDataCompat<Any?>?
                    val value: Any?
                    if (started) {
                        liveData = secondArg as MutableLiveDataCompat<Any?>?
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        val vm = firstArg as LessonViewModel
                        liveData = vm.warnEvent
                        val block: suspend CoroutineScope.() -> Any? = { LikeRepository.api().getBroadcastPraiseCount(vm.ruleWarnKey) }
                        thirdArg = null
                        secondArg = liveData
                        started = true
                        value = suspend { withContext(Dispatchers.IO, block) }.startCoroutineUninterceptedOrReturn(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Whatever the API returned, null included, is posted unchanged.
                    CancelUtils.post(liveData, value)
                }.onFailure { throw it }
                unit
            }
            // Task 13 quits the phone-number auth helper, runs SuspendLambdaWrapper with the view
            // model and the string in firstArg on Dispatchers.IO, and posts its Boolean result to
            // registerEvent.
            13 -> {
                val unit = Unit
                val vm = secondArg as LoginOneKeyDeletedViewModel
                runCatching {
                    val fetched: Any?
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        fetched = result
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        // The auth helper is quit on the first pass only, before the IO work
                        // starts.
                        AliAuthHelper.quit(PhoneNumberAuthHelper.getInstance(ByteEncoder.getApp(), null))
                        val block = SuspendLambdaWrapper(vm, firstArg as String?, null)
                        thirdArg = null
                        started = true
                        fetched = CoroutineHelpers.withContext(Dispatchers.IO, block, this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    val restored = fetched as Boolean?
                    CancelUtils.post(vm.registerEvent, restored)
                }.onFailure { throw it }
                unit
            }
            // Task 14 praises a photo from the card screen: it runs AlbumDetailFetcher on
            // Dispatchers.IO, marks the album praised locally and shows a toast.
            14 -> {
                val unit = Unit
                val album = firstArg as UserEntity.Album
                runCatching {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        val block: suspend CoroutineScope.() -> Any? = { AlbumDetailFetcher(album).fetch() }
                        thirdArg = null
                        started = true
                        if (suspend { withContext(Dispatchers.IO, block) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // The count goes up only on the first praise. Example: praised false with
                    // count 4 becomes true with 5, and a second run keeps 5.
                    if (!album.praised) {
                        album.praised = true
                        album.praiseCount = album.praiseCount + 1
                    }
                    ToastUtils2.showToast(secondArg as MyCardActivity?, "已点赞照片\n对方会收到提醒")
                }.onFailure { throw it }
                unit
            }
            // Task 15 runs userLookup(0, user) on Dispatchers.IO, then shows the avatar-praised
            // toast on the card activity.
            15 -> {
                val unit = Unit
                runCatching {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        val block: suspend CoroutineScope.() -> Any? = { userLookup(0, secondArg as UserEntity) }
                        thirdArg = null
                        started = true
                        if (suspend { withContext(Dispatchers.IO, block) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    ToastUtils2.showToast(firstArg as MyCardActivity?, "已点赞头像对方会收到提醒")
                }.onFailure { throw it }
                unit
            }
            // Task 16 loads a user with ApiCoroutine id 18 while a loading indicator is shown, and
            // binds that user into the activity's card view.
            16 -> {
                val unit = Unit
                val activity = secondArg as MyCardActivity
                val liveData = firstArg as MutableLiveDataCompat<Any?>?
                runCatching {
                    val fetched: Any?
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        fetched = result
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        if (liveData != null) {
                            CancelUtils.post(liveData, ShowLoadingEvent)
                        }
                        val block = ApiCoroutine(2, null, 18)
                        thirdArg = null
                        started = true
                        fetched = CoroutineHelpers.withContext(Dispatchers.IO, block, this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // The card view is cleared before the new response is bound. A null user is
                    // wrapped in NearByResponse unchanged, with false as the second argument.
                    val data = fetched as UserEntity?
                    (activity.getBinding() as FragmentProfileMyCardBinding).rvCard.clearCards()
                    val rvCard: SwipeUserView = (activity.getBinding() as FragmentProfileMyCardBinding).rvCard
                    rvCard.bindResponse(NearByResponse(data), false)
                }.onFailure { throw it }
                if (liveData != null) {
                    CancelUtils.post(liveData, CancelLoadingEvent)
                }
                unit
            }
            // The remaining tasks keep their bodies in the private methods above, and each follows
            // the same started and resume pattern.
            18 -> checkProfilePermission(result)
            19 -> refreshProfile(result)
            21 -> loadScoringLabels(result)
            22 -> submitRateLabels(result)
            23 -> updateConversationList(result)
            24 -> refreshSmsNotify(result)
            26 -> openImageCropper(result)
            27 -> praiseAlbum(result)
            28 -> praiseAvatar(result)
            else -> {
                val unit = Unit
                runCatching {
                    val list: MutableLiveDataCompat<UserEntity>?
                    val value: Any?
                    if (started) {
                        list = secondArg as MutableLiveDataCompat<UserEntity>?
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                        list = UserManager.instance.userState
                        val service = LikeRepository.api()
                        thirdArg = null
                        // Stored so the resumed pass can post to the same LiveData.
                        secondArg = list
                        started = true
                        value = suspend { service.getSelfUser(0) }.startCoroutineUninterceptedOrReturn(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    CancelUtils.post(list, value)
                }.onFailure { throw it }
                unit
            }
        }
    }

    /**
     * Fills firstArg and secondArg and leaves thirdArg for create to set afterwards; create uses
     * it for most tasks with two inputs.
     */
    constructor(completion: Continuation<Any?>?, first: Any?, second: Any?, id: Byte) : super(2, completion) {
        taskId = id
        firstArg = first
        secondArg = second
    }

    /**
     * Takes the owner before the string: tasks 7 and 13 use it, with the dialog or view model in
     * secondArg and the string in firstArg.
     */
    constructor(completion: Continuation<Any?>?, second: Any?, text: String?, id: Byte) : super(2, completion) {
        taskId = id
        secondArg = second
        firstArg = text
    }

    /**
     * Puts a loading LiveData in firstArg and the owning screen or view model in secondArg; create
     * uses it for tasks 3, 6, 8, 16, 18 and 24.
     */
    constructor(loading: MutableLiveDataCompat<Any?>?, completion: Continuation<Any?>?, owner: Any?, id: Byte) : super(2, completion) {
        taskId = id
        firstArg = loading
        secondArg = owner
    }

    /**
     * Fills only secondArg and leaves firstArg null; create does not call this constructor.
     */
    constructor(owner: Any?, completion: Continuation<Any?>?, id: Byte) : super(2, completion) {
        taskId = id
        secondArg = owner
    }

    /**
     * Fills the same fields as the completion-first two-input constructor, with completion given
     * third; create does not call it.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, id: Byte) : super(2, completion) {
        taskId = id
        firstArg = first
        secondArg = second
    }

    /**
     * Fills only firstArg; create uses it for tasks 5, 11, 12, 19 and the fallback 29.
     */
    constructor(completion: Continuation<Any?>?, first: Any?, id: Byte) : super(2, completion) {
        taskId = id
        firstArg = first
    }
}

/**
 * Fetches the users of the listed one-to-one conversations again, by IM account into
 * UserRepository's cache, so the rows updated afterwards show current names and avatars. Team
 * conversations have no single user and are skipped.
 */
private suspend fun refreshConversations(conversations: List<*>) {
    // Fetches run one after another in list order, and each finishes before the next starts.
    for (item in conversations) {
        val bean = item as ConversationBean
        if (bean.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            // Passes true as the second argument, while task 5's single fetch passes false.
            CustomerEntityFetcher(bean.getTargetId(), true).fetch()
        }
    }
}

/** Whether the device's location service is on, the probe the location page runs before searching. */
private fun isLocationEnabled(context: Context): Boolean =
    LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
