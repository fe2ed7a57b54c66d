/*
 * Runs eleven different suspend lambda bodies through one SuspendLambda subclass: a byte given at
 * construction picks the body, and three untyped slots (arg0, arg1, arg2) hold the captured values
 * plus any state that must survive a suspension. invoke builds a fresh copy through create, which
 * casts the slots back to the types each body expects, then calls invokeSuspend, which dispatches
 * on caseIndex to one runCase method. Each runCase is a small state machine: it stores the next
 * label before starting a call that may suspend, returns COROUTINE_SUSPENDED if that call
 * suspends, and on resume switches on label to continue from that point. The bodies cover likes
 * and swipes, camera shutdown, flow sharing, conversation extension updates, login, reporting,
 * gift loading, user loading, blacklisting and cash withdrawal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context

import android.os.Parcelable
import android.util.Log
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.os.bundleOf

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationUpdate
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.teltezo.aircraft.common.data.entity.ReportOption
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.CashRequestBody
import com.teltezo.aircraft.common.http.request.LikeBody
import com.teltezo.aircraft.common.http.request.ReportBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.request.SwipeCardBody
import com.teltezo.aircraft.common.http.response.DirectBallReceivingUserResponse
import com.teltezo.aircraft.common.http.response.LikelyResponse
import com.teltezo.aircraft.common.http.response.NearByResponse
import com.teltezo.aircraft.common.http.response.ProductListResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.common.http.response.SmsLoginResponse
import com.teltezo.aircraft.common.http.response.WalletDetailResponse
import com.teltezo.aircraft.i18n.R
import com.teltezo.aircraft.ui.features.login.deleted.LoginOneKeyDeletedViewModel
import com.teltezo.aircraft.ui.features.user.UserViewModel
import com.teltezo.aircraft.ui.features.user.report.ReportViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * Bodies of several suspend lambdas sharing one class: [caseIndex] selects the body,
 * [label] records the suspension point to resume from.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaWrapper : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. It starts at 0, and each runCase sets it just before a
     * call that may suspend, so the next invokeSuspend lands on the branch that finishes that
     * step. A value a body does not handle reaches its error branch.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Fixed at construction. Values 0 to 9 select their own runCase, and any other value runs
     * runCase10.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * Captured value whose type depends on caseIndex, for example a Context in case 0 or a
     * ProcessCameraProvider in case 1.
     */
    @JvmField
    val arg2: Any?

    @JvmField
    var arg1: Any? = null

    /**
     * Holds a captured value in some cases. Cases 4 and 8 also reuse it to keep a value across a
     * suspension (the login response, the loaded user), and case 4 clears it once it is stored.
     */
    @JvmField
    var arg0: Any? = null

    /**
     * Stores the three values as arg0, arg2, arg1 in that order. The runCase bodies read the slots
     * by position, so the overload that each create branch resolves to fixes which slot holds
     * which value.
     */
    constructor(
        o: Any?,
        parcelable: Parcelable?,
        s: String?,
        completion: Continuation<*>?,
        b: Byte
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = b
        arg0 = o
        arg2 = parcelable
        arg1 = s
    }

    /**
     * Single-value overload used by cases 1 and 8. The value goes to arg2, leaving arg0 and arg1
     * free as save slots.
     */
    constructor(o: Any?, completion: Continuation<*>?, b: Byte) : super(2, completion as Continuation<Any?>?) {
        caseIndex = b
        arg2 = o
    }

    /**
     * Overload fixed to case 4. The model goes to arg2 and the code to arg1, which leaves arg0
     * free for the login response saved between steps.
     */
    constructor(
        model: LoginOneKeyDeletedViewModel?,
        s: String?,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 4
        arg2 = model
        arg1 = s
    }

    /**
     * Two-value overload used by cases 3 and 7. The first value goes to arg0 and the second to
     * arg2, leaving arg1 free for the conversation id (case 3) or the placeholder product (case
     * 7).
     */
    constructor(o: Any?, o1: Any?, completion: Continuation<*>?, b: Byte) : super(2, completion as Continuation<Any?>?) {
        caseIndex = b
        arg0 = o
        arg2 = o1
    }

    /**
     * Three-value overload used by cases 0 and 2. The first argument lands in arg1 and the second
     * in arg0, which is the layout runCase0 and runCase2 read.
     */
    constructor(
        o: Any?,
        o1: Any?,
        o2: Any?,
        completion: Continuation<*>?,
        b: Byte
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = b
        arg1 = o
        arg0 = o1
        arg2 = o2
    }

    /**
     * The Boolean only selects this overload and is not stored. Values go to arg0, arg1 and arg2
     * in order, and create uses this overload for case 9 and the default case.
     */
    constructor(
        o: Any?,
        o1: Any?,
        o2: Any?,
        completion: Continuation<*>?,
        b: Byte,
        z: Boolean
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = b
        arg0 = o
        arg1 = o1
        arg2 = o2
    }

    /**
     * Builds a fresh instance with the same captured values, cast to each case's types and passed
     * to the overload that puts them back in the same slots. The new instance starts at label 0,
     * so no saved slot state or resume point carries over. The value argument is ignored by every
     * branch except case 8.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0.toByte() -> SuspendLambdaWrapper(
            arg1 as String?,
            arg0 as UserEntity?,
            arg2 as Context?,
            completion,
            0.toByte()
        )
        1.toByte() -> SuspendLambdaWrapper(
            arg2 as ProcessCameraProvider?,
            completion,
            1.toByte()
        )
        2.toByte() -> SuspendLambdaWrapper(
            arg1 as SharingStarted?,
            arg0 as Flow<*>?,
            arg2 as MutableSharedFlow<*>?,
            completion,
            2.toByte()
        )
        3.toByte() -> SuspendLambdaWrapper(
            arg0 as String?,
            arg2 as String?,
            completion,
            3.toByte()
        )
        4.toByte() -> SuspendLambdaWrapper(
            arg2 as LoginOneKeyDeletedViewModel?,
            arg1 as String?,
            completion
        )
        5.toByte() -> SuspendLambdaWrapper(
            arg0 as ReportViewModel?,
            arg2 as ReportOption?,
            arg1 as String?,
            completion,
            5.toByte()
        )
        6.toByte() -> SuspendLambdaWrapper(
            arg0 as Edge?,
            arg2 as NearByResponse?,
            arg1 as String?,
            completion,
            6.toByte()
        )
        7.toByte() -> SuspendLambdaWrapper(
            arg0 as Long?,
            arg2 as GiftParam?,
            completion,
            7.toByte()
        )
        // Case 8 is the only branch that keeps the lambda's first argument: it goes into arg1 of
        // the new instance, and runCase8 sets arg1 to null before its second request.
        8.toByte() -> {
            val continuation = SuspendLambdaWrapper(
                arg2 as UserViewModel?,
                completion,
                8.toByte()
            )
            continuation.arg1 = value
            continuation
        }
        // The extra false selects the order-preserving overload, so target lands in arg0 and the
        // displayed entity in arg1, which is where runCase9 reads them.
        9.toByte() -> SuspendLambdaWrapper(
            arg0 as UserEntity?,
            arg1 as UserEntity?,
            arg2 as UserViewModel?,
            completion,
            9.toByte(),
            false
        )
        else -> SuspendLambdaWrapper(
            arg0 as WalletDetailResponse<*>?,
            arg1 as String?,
            arg2 as String?,
            completion,
            10.toByte(),
            false
        )
    }

    /**
     * Each call creates a new instance and starts it with Unit as the initial result, so
     * concurrent invocations never share label or saved slots.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = (create(p1, p2 as Continuation<*>) as SuspendLambdaWrapper).invokeSuspend(Result.success(Unit))

    /**
     * Unwraps the resumed Result into its raw value, which is a failure wrapper when the resume
     * failed. Each runCase passes that value through CoroutineHelpers.checkResumeResult before
     * using it. Dispatch is by caseIndex, and any value outside 0 to 9 runs runCase10.
     */
    public override fun invokeSuspend(
        resumed: Result<Any?>
    ): Any? = resumed.value.let { result -> when (caseIndex) {
        0.toByte() -> runCase0(result)
        1.toByte() -> runCase1(result)
        2.toByte() -> runCase2(result)
        3.toByte() -> runCase3(result)
        4.toByte() -> runCase4(result)
        5.toByte() -> runCase5(result)
        6.toByte() -> runCase6(result)
        7.toByte() -> runCase7(result)
        8.toByte() -> runCase8(result)
        9.toByte() -> runCase9(result)
        else -> runCase10(result)
    } }

    // Toggles the wink on a user according to the current like state and returns the new state.
    private fun runCase0(result: Any?): Any? {
        // Context and entity are re-read from the slots on every resume, because the locals do not
        // survive a suspension.
        val context = arg2 as Context
        val entity = arg0 as UserEntity
        val suspended = COROUTINE_SUSPENDED
        val likeResult: Any?
        val mutual: Boolean
        // At label 0 the body branches on the current like state in arg1. "liked" and "each"
        // unlike the user and return the weaker state ("none" and "beLiked"). "beLiked" and any
        // other value, null included, fetch a LikelyResponse instead. Labels 1 to 4 finish the
        // matching branch after a suspension.
        when (label.toInt()) {
            0 -> {
                CoroutineHelpers.checkResumeResult(result)
                when (arg1 as String?) {
                    "liked" -> {
                        label = 1
                        // Only the completion of the unlike call matters; its result is not read
                        // on either path.
                        if (suspend { LikeRepository.unlike(SimpleFieldBody(entity.id)) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        ToastUtils2.showToast(context, "你取消了wink")
                        return "none"
                    }
                    "each" -> {
                        label = 2
                        if (suspend { LikeRepository.unlike(SimpleFieldBody(entity.id)) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        ToastUtils2.showToast(context, "你取消了wink")
                        return "beLiked"
                    }
                    "beLiked" -> {
                        label = 3
                        // The label-0 path and the label-3 resume path both end with likeResult
                        // and mutual set, then join the shared tail below.
                        likeResult = suspend { LikeRepository.getUser(LikeBody(entity.id, "user")) }.startCoroutineUninterceptedOrReturn(this)
                        if (likeResult === suspended) {
                            return suspended
                        }
                        mutual = true
                    }
                    else -> {
                        label = 4
                        likeResult = suspend { LikeRepository.getUser(LikeBody(entity.id, "user")) }.startCoroutineUninterceptedOrReturn(this)
                        if (likeResult === suspended) {
                            return suspended
                        }
                        mutual = false
                    }
                }
            }
            1 -> {
                CoroutineHelpers.checkResumeResult(result)
                ToastUtils2.showToast(context, "你取消了wink")
                return "none"
            }
            2 -> {
                CoroutineHelpers.checkResumeResult(result)
                ToastUtils2.showToast(context, "你取消了wink")
                return "beLiked"
            }
            3 -> {
                CoroutineHelpers.checkResumeResult(result)
                likeResult = result
                mutual = true
            }
            4 -> {
                CoroutineHelpers.checkResumeResult(result)
                likeResult = result
                mutual = false
            }
            else -> {
                // A label outside the handled values means invokeSuspend ran before invoke had
                // started the body.
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Example: starting from "beLiked", the fetch makes the like mutual, so the body routes
        // with the entity and the response as parcelables and returns "each". Starting from "none"
        // or null, it returns "liked" and shows the wink toast only when showWinkTip is false.
        if (mutual) {
            val response = likeResult as LikelyResponse
            val app = ByteEncoder.getApp()
            app.routeTo(7, bundleOf(Pair("Parcelable", entity), Pair("ParcelableSecond", response)))
            return "each"
        }
        if (!(likeResult as LikelyResponse).showWinkTip) {
            ToastUtils2.showToast(context, "你wink了一下对方")
        }
        return "liked"
    }

    // Shuts the camera backend down: every camera is closed, and the case ends once they are.
    private fun runCase1(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                CoroutineHelpers.checkResumeResult(result)
                Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
                // CameraX's own shutdown closes the backend's cameras; its future completes after.
                val future = (arg2 as ProcessCameraProvider).shutdownAsync()
                label = 1
                // Bridges the returned future into a cancellable continuation. The listener runs
                // on whichever thread completes the future (Runnable::run) and resumes with Unit,
                // without reading the future's own outcome.
                val continuation = CancellableContinuationImpl<Any?>(intercepted(), 1)
                continuation.initCancellability()
                future.addListener({ continuation.resumeWith(Result.success(Unit)) }, Runnable::run)
                // getResult gives the suspend marker unless the listener already resumed during
                // addListener. In that case the body falls through and returns Unit without
                // suspending.
                if (continuation.getResult() === suspended) {
                    return suspended
                }
            }
            1 -> CoroutineHelpers.checkResumeResult(result)
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    // Collects the upstream flow into the shared flow according to the sharing start mode.
    private fun runCase2(result: Any?): Any? {
        // Both flows are needed by every branch, so they are cast before the switch on label.
        val upstream = arg0 as Flow<Any?>
        val shared = arg2 as MutableSharedFlow<Any?>
        val suspended = COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                CoroutineHelpers.checkResumeResult(result)
                val started = arg1 as SharingStarted
                // Eagerly starts collecting at once and keeps collecting until the upstream
                // completes.
                if (started === SharingStarted.Eagerly) {
                    label = 1
                    if (suspend { upstream.collect(shared) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                // Any mode other than Eagerly and Lazily is driven by its own command flow, which
                // is computed from the shared flow's subscription count.
                if (started !== SharingStarted.Lazily) {
                    val subscriptionCount = shared.subscriptionCount
                    val commands = started.command(subscriptionCount)
                    val distinctCommands = commands.distinctUntilChanged()
                    // label is set before the collection starts because only collectLatest can
                    // suspend. A new command cancels the work of the one before.
                    label = 4
                    val collected = suspend {
                        distinctCommands.collectLatest {
                            when (it) {
                                SharingCommand.START -> upstream.collect(shared)
                                SharingCommand.STOP -> {}
                                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> shared.resetReplayCache()
                            }
                        }
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (collected === suspended) {
                        return suspended
                    }
                    return Unit
                }
                label = 2
                // Suspends until the shared flow has a subscriber. Collection starts afterwards,
                // below.
                if (suspend { shared.subscriptionCount.first { it > 0 } }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            // Labels 1, 3 and 4 follow the final collect of each mode, so returning Unit ends the
            // body.
            1, 3, 4 -> {
                CoroutineHelpers.checkResumeResult(result)
                return Unit
            }
            // Label 2 resumes after the first subscriber arrived and falls through to start the
            // collection below.
            2 -> CoroutineHelpers.checkResumeResult(result)
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Lazily reaches this point after its wait. From here on, the collection runs the same way
        // as in Eagerly.
        label = 3
        if (suspend { upstream.collect(shared) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
        }
        return Unit
    }

    // Writes the extension to the team conversation, falling back to the local extension.
    private fun runCase3(result: Any?): Any? {
        // A null extension is passed unchanged to both update calls.
        val extension = arg2 as String?
        val suspended = COROUTINE_SUSPENDED
        val teamConversationId: String?
        val updated: Any?
        when (label.toInt()) {
            0 -> {
                CoroutineHelpers.checkResumeResult(result)
                // The conversation id is derived from the team id in arg0 and saved in arg1,
                // because the label-1 resume and the fallback call both need it after a
                // suspension.
                teamConversationId = V2NIMConversationIdUtil.teamConversationId(arg0 as String?)
                arg1 = teamConversationId
                label = 1
                val continuation = CancellableContinuationImpl<Any?>(intercepted(), 1)
                // initCancellability() is called before the callbacks are registered, so a callback that fires
                // early still resumes this continuation. getResult() returns either the result or the
                // suspend marker.
                continuation.initCancellability()
                NIMClient.getService(V2NIMConversationService::class.java).updateConversation(
                    teamConversationId,
                    V2NIMConversationUpdate(extension),
                    ResumeSuccessCallback(continuation, 8.toByte()),
                    ResumeFailureCallback(continuation, 8.toByte())
                )
                // The call returns the resumed value directly when a callback fired before this
                // point; otherwise it returns the suspend marker.
                updated = continuation.getResult()
                if (updated === suspended) {
                    return suspended
                }
            }
            // On resume, the conversation id is restored from arg1, since the local from label 0
            // is gone.
            1 -> {
                teamConversationId = arg1 as String?
                CoroutineHelpers.checkResumeResult(result)
                updated = result
            }
            2 -> {
                CoroutineHelpers.checkResumeResult(result)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The first update's result is read as a Boolean. With true the body returns Unit at once;
        // with false it retries as a local-only extension update under label 2. The result of that
        // second call is not read.
        if (!(updated as Boolean)) {
            arg1 = teamConversationId
            label = 2
            val continuation = CancellableContinuationImpl<Any?>(intercepted(), 1)
            continuation.initCancellability()
            NIMClient.getService(V2NIMConversationService::class.java).updateConversationLocalExtension(
                teamConversationId,
                extension,
                ResumeSuccessCallback(continuation, 7.toByte()),
                ResumeFailureCallback(continuation, 7.toByte())
            )
            if (continuation.getResult() === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // Logs in with the deleted account, stores the token and reports whether registration is unfinished.
    private fun runCase4(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // The starting label is captured before label changes, so the `<= 1` and `<= 2` checks
        // below resume mid-sequence. Label 1 resumes at the token check, label 2 at storing the
        // token, and label 3 at the delay.
        val resumeLabel = label.toInt()
        var loginResult: Any? = result
        var loginResp: SmsLoginResponse? = null
        when (resumeLabel) {
            0 -> {
                CoroutineHelpers.checkResumeResult(result)
                label = 1
                val model = arg2 as LoginOneKeyDeletedViewModel
                val code = arg1 as String
                // The login request runs on Dispatchers.IO, and its result (or the suspend marker)
                // is handled at the token check below.
                loginResult = suspend {
                    kotlinx.coroutines.withContext(Dispatchers.IO) { CoroutineTask(27.toByte(), model, code)(this) }
                }.startCoroutineUninterceptedOrReturn(this)
                if (loginResult === suspended) {
                    return suspended
                }
            }
            1 -> CoroutineHelpers.checkResumeResult(result)
            2 -> {
                loginResp = arg0 as SmsLoginResponse
                CoroutineHelpers.checkResumeResult(result)
            }
            3 -> CoroutineHelpers.checkResumeResult(result)
            4 -> {
                CoroutineHelpers.checkResumeResult(result)
                // Label 4 resumes after the delay and reads the registration flag from the stored
                // user.
                return UserSession.currentUser().isUnfinishRegister()
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (resumeLabel <= 1) {
            loginResp = loginResult as SmsLoginResponse
            val token = loginResp.token
            // Login counts as failed on id 0, a null token, or when the token is blank. Failure
            // throws without storing anything.
            if (loginResp.id == 0L || token == null || token.isBlank()) {
                throw IllegalArgumentException("登录失败")
            }
            // The response is saved in arg0 because the switch to the main thread may suspend, and
            // label 2 restores it from there.
            arg0 = loginResp
            label = 2
            // This step has to complete before the token is written, so a suspension here resumes
            // at label 2 and continues with the storage step.
            if (CoroutineHelpers.withContext(Dispatchers.Main, FileTaskCoroutine(2, null, 6.toByte()), this) === suspended) {
                return suspended
            }
        }
        if (resumeLabel <= 2) {
            val manager = UserManager.instance
            // The whole login response is serialized to JSON and stored under the "token" key, not
            // only the token string.
            manager.userStorage.putString("token", JsonHelper.toJson(loginResp, false))
            val refreshed = UserManager.instance
            arg0 = null
            label = 3
            if (suspend { UserManager.refreshUser(2, refreshed, false) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        // After the refresh, the body waits 100 ms before reading the current user's registration
        // flag.
        val delay = 100.toDuration(DurationUnit.MILLISECONDS)
        arg0 = null
        label = 4
        if (CoroutineHelpers.delayMillis(delay.inWholeMilliseconds, this) === suspended) {
            return suspended
        }
        return UserSession.currentUser().isUnfinishRegister()
    }

    // Sends the report to the group or the user report endpoint.
    private fun runCase5(result: Any?): Any? {
        val reason = arg1 as String?
        val option = arg2 as ReportOption
        val viewModel = arg0 as ReportViewModel
        when (label.toInt()) {
            0 -> {
                CoroutineHelpers.checkResumeResult(result)
                val service =
                    LikeRepository.api()
                // A view model with an extra id sends a journey report built from the extra id;
                // any other goes through the user report endpoint.
                if (viewModel.hasExtraId()) {
                    val report =
                        ReportBody(
                            reason,
                            viewModel.getPicUrls(),
                            null,
                            null,
                            viewModel.extraId,
                            option.type
                        )
                    label = 1
                    // Returns the suspend marker, or the response directly when the call did not
                    // suspend. Labels 1 and 2 return the resumed value the same way.
                    return suspend { service.reportJourney(report) }.startCoroutineUninterceptedOrReturn(this)
                } else {
                    val userId =
                        viewModel.reportTargetId
                    val momentId =
                        viewModel.reportSource
                    label = 2
                    return suspend { service
                        .reportUser(
                            ReportBody(
                                reason,
                                viewModel.getPicUrls(),
                                if (momentId.isNullOrBlank()) userId else null,
                                viewModel.reportSource,
                                null,
                                option.type
                            )
                        ) }.startCoroutineUninterceptedOrReturn(this)
                }
            }
            1, 2 -> {
                CoroutineHelpers.checkResumeResult(result)
                return result
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    // Sends the swipe on a nearby card: left ignores, any other direction likes.
    private fun runCase6(result: Any?): Any? {
        // A null source in arg1 is sent as "near".
        val source =
            arg1 as String? ?: "near"
        val card =
            arg2 as NearByResponse
        when (label.toInt()) {
            0 -> {
                CoroutineHelpers.checkResumeResult(result)
                // Only Edge.Left sends "ignore". Every other direction, including null, sends
                // "like".
                return if ((arg0 as Edge?) == Edge.Left) {
                    label = 1
                    suspend { LikeRepository.swipe(
                        SwipeCardBody(
                            "ignore",
                            card.uid,
                            source
                        )
                    ) }.startCoroutineUninterceptedOrReturn(this)
                } else {
                    label = 2
                    suspend { LikeRepository.swipe(
                        SwipeCardBody(
                            "like",
                            card.uid,
                            source
                        )
                    ) }.startCoroutineUninterceptedOrReturn(this)
                }
            }
            // Both swipe branches finish the same way, so on resume the swipe response is returned
            // unchanged.
            1, 2 -> {
                CoroutineHelpers.checkResumeResult(result)
                return result
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    // Loads the pair of products offered for the given product id or purchase type.
    private fun runCase7(result: Any?): Any? {
        val productId =
            arg0 as Long?
        val list =
            emptyList<ProductResponse>()
        val state = arg2 as GiftParam
        val suspended = COROUTINE_SUSPENDED
        val stage: Int
        val listResult: Any?
        var product: ProductResponse? = null
        when (label.toInt()) {
            0 -> {
                CoroutineHelpers.checkResumeResult(result)
                // Without a product id, both branches make the same list request with the page
                // type and target id. The stage only decides how the returned list is turned into
                // a pair.
                if (productId == null) {
                    if (state.isBasic) {
                        label = 2
                        listResult = suspend { LikeRepository.api().listGifts(
                            state.pageType,
                            state.target.id
                        ) }.startCoroutineUninterceptedOrReturn(this)
                        stage = 2
                    } else {
                        label = 3
                        listResult = suspend { LikeRepository.api().listGifts(
                            state.pageType,
                            state.target.id
                        ) }.startCoroutineUninterceptedOrReturn(this)
                        stage = 3
                    }
                    if (listResult === suspended) {
                        return suspended
                    }
                } else {
                    // A placeholder product is saved in arg1, so that the label-1 resume can
                    // return it together with the fetched list.
                    product = ProductResponse()
                    arg1 = product
                    label = 1
                    listResult = suspend { LikeRepository.api().getGiftById(productId) }.startCoroutineUninterceptedOrReturn(this)
                    if (listResult === suspended) {
                        return suspended
                    }
                    stage = 1
                }
            }
            1 -> {
                product = arg1 as ProductResponse
                CoroutineHelpers.checkResumeResult(result)
                listResult = result
                stage = 1
            }
            2 -> {
                CoroutineHelpers.checkResumeResult(result)
                listResult = result
                stage = 2
            }
            3 -> {
                CoroutineHelpers.checkResumeResult(result)
                listResult = result
                stage = 3
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null list from the response is replaced by emptyList().
        val products: List<ProductResponse> = (listResult as ProductListResponse).list ?: list
        // Stage 1 pairs the placeholder with the first listed product, or with null when the list
        // is empty.
        if (stage == 1) {
            return Pair(
                product,
                products.firstOrNull()
            )
        }
        // first throws NoSuchElementException when no product has the required id, and the same
        // applies to each first lookup below.
        val first = products.first { it.id == 6002L }
        if (stage == 2) {
            // Stage 2 is the basic-state path and pairs the two products found by fixed id.
            return Pair(first, products.first { it.id == 6006L })
        }
        // Stage 3 picks the second product by type. An unknown type throws
        // NoWhenBranchMatchedException (e86.h() was R8's outlined throw, as noBranchMatched).
        val secondId = when (state.pageType) {
            "burn" -> 6027L
            "album" -> 6028L
            "photo" -> 6029L
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        return Pair(first, products.first { it.id == secondId })
    }

    // Loads the user and, when direct balls are received, the gifts offered for it.
    private fun runCase8(result: Any?): Any? {
        val model = arg2 as UserViewModel
        val suspended = COROUTINE_SUSPENDED
        // The starting label is kept so the code after the switch can tell a fresh start (0 or 1)
        // from a resume after the receivers request (2).
        val resumeLabel = label.toInt()
        var fetched: Any? = result
        val user: UserEntity
        val receiversResult: Any?
        when (resumeLabel) {
            0 -> {
                CoroutineHelpers.checkResumeResult(result)
                label = 1
                fetched = suspend { LikeRepository.fetchUser(model.userId, true) }.startCoroutineUninterceptedOrReturn(this)
                if (fetched === suspended) {
                    return suspended
                }
            }
            1 -> CoroutineHelpers.checkResumeResult(result)
            // Label 2 skips the check here, because its result is checked inside the try below,
            // where a failure is caught.
            2 -> {}
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (resumeLabel < 2) {
            user =
                com.teltezo.aircraft.common.data.entity.UserEntityHelper.copyWithAlbums(fetched as UserEntity)
            // A user who does not receive direct balls, or is anonymous, gets selectedItems
            // cleared and is returned without the receivers request.
            if (!user.directBallReceiving || user.anonymous) {
                model.selectedItems = null
                return user
            }
            // A failing receivers request is wrapped in a Result.Failure instead of thrown. Below, it is
            // treated like an empty receiver list.
            receiversResult = try {
                // arg1 is cleared and the user is saved in arg0, because the label-2 resume
                // rebuilds the user from arg0.
                arg1 = null
                arg0 = user
                label = 2
                val receivers = suspend { LikeRepository.api().listDirectBallReceiving(listOf(model.userId)) }.startCoroutineUninterceptedOrReturn(this)
                if (receivers === suspended) {
                    return suspended
                }
                receivers as List<*>
            } catch (e: Throwable) {
                // createFailure wraps the throwable as a failed Result value, so the code below
                // sees a Result.Failure instead of a list.
                createFailure(e)
            }
        } else {
            // Label 2 path: the user comes back from arg0, and the resumed value is checked and
            // cast inside the same try/catch as the label-0 path.
            user = arg0 as UserEntity
            receiversResult = try {
                CoroutineHelpers.checkResumeResult(result)
                result as List<*>
            } catch (e: Throwable) {
                createFailure(e)
            }
        }
        // With no matching receiver, the gifts list falls back to emptyList().
        val con =
            (if (receiversResult is Result.Failure) null else receiversResult)
                as List<DirectBallReceivingUserResponse>?
        val available =
            con?.firstOrNull {
                // Only the receiver entry whose userId matches the viewed user supplies the gifts.
                it.userId == model.userId
            }
        // Each gift is copied with the receiver's chat condition and fee, and the gift keeps its
        // own fee when the receiver's is null. Example: an empty receiver list gives available =
        // null, so selectedItems becomes an empty ArrayList.
        model.selectedItems = ArrayList((available?.gifts ?: emptyList()).map {
            it.copy(
                createChatCondition = available?.createChatCondition,
                giftRequireFee = available?.giftRequireFee ?: it.giftRequireFee
            )
        })
        return user
    }

    // Adds the user to or removes it from the blacklist and shows the matching toast.
    private fun runCase9(result: Any?): Any? {
        val model = arg2 as UserViewModel
        // The flag is flipped on the displayed entity in arg1, while the target in arg0 decides
        // the direction and supplies the id that is sent.
        val displayed =
            arg1 as UserEntity
        val target =
            arg0 as UserEntity
        val suspended = COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                CoroutineHelpers.checkResumeResult(result)
                // A blacked target is removed from the blacklist; any other target is added to it.
                if (target.blacked) {
                    label = 1
                    if (suspend { LikeRepository.api().cancelBlack(
                            SimpleFieldBody(target.id)
                        ) }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) {
                        return suspended
                    }
                    // Only the displayed entity's flag changes, and the toast is posted to the
                    // view model's message holder.
                    displayed.blacked = false
                    CancelUtils.post(
                        model.message,
                        StringResources.getString(
                            ByteEncoder.getApp(),
                            R.string.user_blacked_remove_toast
                        )
                    )
                } else {
                    label = 2
                    if (suspend { LikeRepository.api().addBlack(
                            SimpleFieldBody(target.id)
                        ) }.startCoroutineUninterceptedOrReturn(this) === suspended
                    ) {
                        return suspended
                    }
                    displayed.blacked = true
                    CancelUtils.post(
                        model.message,
                        StringResources.getString(
                            ByteEncoder.getApp(),
                            R.string.user_blacked_toast
                        )
                    )
                }
            }
            // Labels 1 and 2 repeat the tail of the matching branch after its call suspended.
            1 -> {
                CoroutineHelpers.checkResumeResult(result)
                displayed.blacked = false
                CancelUtils.post(
                    model.message,
                    StringResources.getString(
                        ByteEncoder.getApp(),
                        R.string.user_blacked_remove_toast
                    )
                )
            }
            2 -> {
                CoroutineHelpers.checkResumeResult(result)
                displayed.blacked = true
                CancelUtils.post(
                    model.message,
                    StringResources.getString(
                        ByteEncoder.getApp(),
                        R.string.user_blacked_toast
                    )
                )
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    // Requests the cash withdrawal, then refreshes the user.
    private fun runCase10(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                CoroutineHelpers.checkResumeResult(result)
                // The withdrawal body takes the wallet's incomeCash plus the two strings in arg1
                // and arg2. A null in either string slot fails the cast here.
                val body = CashRequestBody(
                    (arg0 as WalletDetailResponse<*>).incomeCash,
                    arg1 as String,
                    arg2 as String
                )
                label = 1
                if (suspend { LikeRepository.api().applyCash(body) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            1 -> CoroutineHelpers.checkResumeResult(result)
            2 -> {
                CoroutineHelpers.checkResumeResult(result)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The user refresh runs only after the withdrawal call completes. Label 2 resumes after it
        // and ends the body with Unit.
        val manager = UserManager.instance
        label = 2
        if (suspend { UserManager.refreshUser(6, manager, false) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
        }
        return Unit
    }
}
