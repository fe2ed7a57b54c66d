/*
 * Runs one of thirty small suspending jobs, chosen by stateIndex, as a hand-written coroutine
 * state machine. invoke builds a fresh instance through create and drives its invokeSuspend once
 * with Unit. On that first entry a branch starts its work, such as an API or repository call, a
 * delay, a log zip and upload, or an IM conversation query, and returns COROUTINE_SUSPENDED if
 * that work suspends. When the work resumes the coroutine, started is already true, so the branch
 * takes the resumed value as its result. The started flag is the only state carried from the first
 * entry to the resume, and the file-level suppression lets the code reach internal
 * kotlinx.coroutines members such as CancellableContinuationImpl and Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import android.view.Gravity
import com.blankj.utilcode.util.ZipUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.http.request.ChatPreCheckBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.AppStartResponse
import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.common.http.response.BaseListResponse
import com.teltezo.aircraft.common.http.response.ProductListResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.i18n.R as I18nR
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Coroutine body shared by several API calls; [stateIndex] selects which one runs.
 */
class ApiCoroutine(
    arity: Int,
    completion: Continuation<*>?,
    val stateIndex: Byte,
) : SuspendLambda(arity, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * False until a branch starts its suspending work. Each branch sets it just before that call,
     * so a later resume goes down the "already started" path instead of starting the work again.
     * Nothing resets it, so an instance runs its job only once.
     */
    var started = false

    /**
     * Ignores value and returns a new instance with arity 2, bound to completion, that keeps this
     * instance's stateIndex. Indexes 0 to 28 are copied as they are. Every other byte maps to 29,
     * which invokeSuspend handles in its else branch. For example, stateIndex 7 yields a new
     * instance with stateIndex 7, and stateIndex -3 or 40 yields one with stateIndex 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when(stateIndex.toInt()) {
            0 -> ApiCoroutine(2, completion, 0)
            1 -> ApiCoroutine(2, completion, 1)
            2 -> ApiCoroutine(2, completion, 2)
            3 -> ApiCoroutine(2, completion, 3)
            4 -> ApiCoroutine(2, completion, 4)
            5 -> ApiCoroutine(2, completion, 5)
            6 -> ApiCoroutine(2, completion, 6)
            7 -> ApiCoroutine(2, completion, 7)
            8 -> ApiCoroutine(2, completion, 8)
            9 -> ApiCoroutine(2, completion, 9)
            10 -> ApiCoroutine(2, completion, 10)
            11 -> ApiCoroutine(2, completion, 11)
            12 -> ApiCoroutine(2, completion, 12)
            13 -> ApiCoroutine(2, completion, 13)
            14 -> ApiCoroutine(2, completion, 14)
            15 -> ApiCoroutine(2, completion, 15)
            16 -> ApiCoroutine(2, completion, 16)
            17 -> ApiCoroutine(2, completion, 17)
            18 -> ApiCoroutine(2, completion, 18)
            19 -> ApiCoroutine(2, completion, 19)
            20 -> ApiCoroutine(2, completion, 20)
            21 -> ApiCoroutine(2, completion, 21)
            22 -> ApiCoroutine(2, completion, 22)
            23 -> ApiCoroutine(2, completion, 23)
            24 -> ApiCoroutine(2, completion, 24)
            25 -> ApiCoroutine(2, completion, 25)
            26 -> ApiCoroutine(2, completion, 26)
            27 -> ApiCoroutine(2, completion, 27)
            28 -> ApiCoroutine(2, completion, 28)
            else -> ApiCoroutine(2, completion, 29)
        }
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, otherwise the casts throw
     * ClassCastException. The work runs on a fresh copy from create, so the copy starts with
     * started false. Its first step is driven with a successful Unit result. The return is either
     * the job's final value or COROUTINE_SUSPENDED, in which case the value reaches p2 later
     * through the copy's resume.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        val created = create(scope, continuation)
        return (created as ApiCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Entered once with Unit from invoke and once more with the suspended call's outcome if that
     * call suspended. The raw resumed value is always passed to CoroutineHelpers.checkResumeResult
     * before the code uses it. Negative stateIndex bytes stay negative after toInt and fall to the
     * else branch.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = resumed.value
        val millis = DurationUnit.MILLISECONDS
        val unit = Unit
        // Default result for the list branches. It is replaced only when the response list is
        // non-null, so those branches return an empty list rather than null.
        var empty: Any? = emptyList<Any>()
        // Compared by identity (===) against each call's return value to tell "finished now" from
        // "will resume later".
        val suspended = COROUTINE_SUSPENDED
        when(stateIndex.toInt()) {
            // Fetches the IM token and returns the call's result unchanged, whether it arrives
            // directly or through a resume.
            0 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    // Set before the call starts. If the call suspends and later resumes this
                    // coroutine, the next entry must see started true and take the result instead
                    // of calling the API again.
                    started = true
                    // startCoroutineUninterceptedOrReturn runs the lambda right away on the
                    // current thread, with this coroutine as its completion. It returns either the
                    // finished value or COROUTINE_SUSPENDED. In the second case the value comes
                    // back later as resumed in a new invokeSuspend call.
                    value = suspend { api.getImToken() }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both the direct path and the resumed path end here with the same value.
                return value
            }
            // Lists quizzes with a null argument and returns only the list inside the response, or
            // an empty list.
            1 -> {
                val response: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResumeResult(result)
                    response = result
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    response = suspend { api.listQuizzes(null) }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The cast assumes listQuizzes resolves to a BaseListResponse. Any other type throws
                // ClassCastException here.
                val list = (response as BaseListResponse<*>).list
                // For example, a response whose list is null makes this branch return the
                // emptyList() set up above, not null.
                if (list != null) {
                    empty = list
                }
                return empty
            }
            // Waits one second, then shows a fixed informational dialog on whichever activity is
            // on top, and returns Unit.
            2 -> {
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResumeResult(result)
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    // 1000 converted as milliseconds and read back in whole milliseconds gives
                    // 1000L.
                    val duration = 1000.toDuration(millis).inWholeMilliseconds
                    started = true
                    // If the delay suspends, this entry returns and the dialog is shown on the
                    // resume. If delayMillis returns at once, the dialog is shown in this same
                    // entry.
                    if (CoroutineHelpers.delayMillis(duration, this) === suspended) {
                        return suspended
                    }
                }
                // The top activity is read only after the delay, so the dialog goes to whatever
                // activity is in front at that moment, not when the coroutine started.
                val activity: Activity = ActivityTracker.getTopActivity()
                // Skips the dialog when the activity is destroyed or finishing, so no dialog is
                // attached to a window that is going away. The branch still returns Unit.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    // Arguments are positional: message, title, localized OK label, the theme
                    // primary color for that button, and left-aligned (START) text. The other
                    // arguments are left null or 0.
                    DialogUtils.showDialog(activity, "如果你们互相wink了，则双方都会收到提醒，并且可以发起私聊。", "已wink这个用户", null, null, 0, Gravity.START,
                        StringResources.getString(I18nR.string.common_ok), activity.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null,
                        null, null, null, 67107964)
                }
                // The branch does not wait for the user to dismiss the dialog. It returns as soon
                // as the dialog has been requested.
                return unit
            }
            // Only waits 3000 ms and returns Unit. Callers use it purely as a pause.
            3 -> {
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    started = true
                    if (CoroutineHelpers.delayMillis(3000L, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Lists fun likes from offset 0 and returns the response's list as it is. Unlike
            // branches 1 and 5, it has no empty-list fallback, so the result can be null.
            4 -> {
                val response: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResumeResult(result)
                    response = result
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    response = suspend { api.listFunLikes(0L, null, null) }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Throws ClassCastException if the result is not a BaseListResponse.
                return (response as BaseListResponse<*>).list
            }
            // Lists likes starting from 0 and returns the list, or an empty list when the response
            // carries none.
            5 -> {
                val response: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResumeResult(result)
                    response = result
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    response = suspend { api.listLikes(0L, null) }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val list = (response as BaseListResponse<*>).list
                if (list != null) {
                    empty = list
                }
                return empty
            }
            // Zips the log files into log.zip in the "log" cache directory and uploads that file
            // with the tag "log". It returns whatever LikeRepository.uploadFileUrlDefault
            // produces.
            6 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    // The path is fixed, so every run of this branch or branch 7 writes to the
                    // same log.zip.
                    val file = File(CommonUtils.getCacheDir("log", false), "log.zip")
                    // Zipping runs synchronously on the caller's thread during the first entry,
                    // before started is set. A resume never zips again.
                    ZipUtils.zipFiles(Logger3.logFiles(), file)
                    started = true
                    value = suspend { LikeRepository.uploadFileUrlDefault(file, "log") }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Same steps as branch 6: zip the log files into the fixed log.zip, upload it under
            // "log", and return the upload result.
            7 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val file = File(CommonUtils.getCacheDir("log", false), "log.zip")
                    ZipUtils.zipFiles(Logger3.logFiles(), file)
                    started = true
                    value = suspend { LikeRepository.uploadFileUrlDefault(file, "log") }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Calls burnOnAlbum with a default-constructed SimpleFieldBody and returns the
            // response unchanged.
            8 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    value = suspend { api.burnOnAlbum(SimpleFieldBody()) }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Lists wanted gifts from 0. Unlike the other list branches, it expects a
            // ProductListResponse rather than a BaseListResponse.
            9 -> {
                val response: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResumeResult(result)
                    response = result
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    response = suspend { api.listWantGifts(0L) }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The list is typed as ProductResponse items. A null list falls back to the empty
                // list above.
                val list: List<ProductResponse>? = (response as ProductListResponse).list
                if (list != null) {
                    empty = list
                }
                return empty
            }
            // Fetches the high-cert info list and returns it, or an empty list when the response
            // list is null.
            10 -> {
                val response: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResumeResult(result)
                    response = result
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    response = suspend { api.listHighCertInfo() }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val list = (response as BaseListResponse<*>).list
                if (list != null) {
                    empty = list
                }
                return empty
            }
            // Same request and same empty-list fallback as branch 10.
            11 -> {
                val response: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResumeResult(result)
                    response = result
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    response = suspend { api.listHighCertInfo() }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val list = (response as BaseListResponse<*>).list
                if (list != null) {
                    empty = list
                }
                return empty
            }
            // Calls startApp and returns only the sumTimeoutIncome field of the AppStartResponse,
            // not the whole response.
            12 -> {
                val response: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResumeResult(result)
                    response = result
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    response = suspend { api.startApp() }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A response of any other type throws ClassCastException here.
                return (response as AppStartResponse).sumTimeoutIncome
            }
            13 -> {
                // Polls every 100 ms until the IM client reports a login.
                if (!started || started) {
                    // Runs on both the first entry and every resume. For example: not logged in,
                    // so delay 100 ms, which suspends and returns the marker. On the resume the
                    // loop checks hasLogin again, and returns Unit once it is true.
                    CoroutineHelpers.checkResumeResult(result)
                    var duration: Long
                    do {
                        if (IMKitClient.hasLogin()) {
                            return unit
                        }
                        // 100 converted as milliseconds and read back gives 100L, the wait between
                        // checks.
                        duration = 100.toDuration(millis).inWholeMilliseconds
                        // Set on every pass so that each resume after a delay counts as a
                        // continuation.
                        started = true
                    } while (CoroutineHelpers.delayMillis(duration, this) !== suspended)
                    return suspended
                }
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Turns the callback-based IM conversation query into a suspending result. It asks for
            // conversations from offset 0 with a limit of 100.
            14 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    started = true
                    // Wraps the intercepted form of this coroutine, so a callback's resume goes
                    // through the coroutine's dispatcher rather than running on the callback's
                    // thread.
                    val continuation = CancellableContinuationImpl(intercepted(), 1)
                    // Links the continuation to the surrounding job, so cancelling that job also
                    // cancels this wait.
                    continuation.initCancellability()
                    // The success and error callbacks both hold the same continuation. Whichever
                    // callback fires resumes it with a value or a failure.
                    NIMClient.getService(V2NIMConversationService::class.java).getConversationList(0L, 100, ConversationListCallback(continuation, 3), ErrorCallback2(continuation, 3))
                    // Returns the value at once if a callback already resumed the continuation
                    // during getConversationList. Otherwise it returns the suspended marker and
                    // the result arrives through a later resume.
                    value = continuation.getResult()
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Same request as branch 4: fun likes from offset 0, returning the list as it is,
            // which can be null.
            15 -> {
                val response: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResumeResult(result)
                    response = result
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    response = suspend { api.listFunLikes(0L, null, null) }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                return (response as BaseListResponse<*>).list
            }
            // Fetches the coin consumption levels and returns the list, or an empty list when it
            // is null.
            16 -> {
                val response: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResumeResult(result)
                    response = result
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    response = suspend { api.listCoinConsumeLevels() }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val list = (response as BaseListResponse<*>).list
                if (list != null) {
                    empty = list
                }
                return empty
            }
            // Lists quizzes with the "mbti" argument. Unlike branch 1, it returns the whole
            // response object instead of extracting its list.
            17 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    value = suspend { api.listQuizzes("mbti") }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Fetches the current session user through the repository with the flag set to true,
            // and returns the repository's result.
            18 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    // The user id is read on the first entry only, so a resume does not look at
                    // the session again.
                    val userId = UserSession.userId
                    started = true
                    value = suspend { LikeRepository.fetchUser(userId, true) }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Calls refreshLocation and returns its response unchanged.
            19 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    value = suspend { api.refreshLocation() }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Calls cleanSmsWarn for its effect only. The response is discarded and the branch
            // always finishes with Unit.
            20 -> {
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    if (suspend { api.cleanSmsWarn() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Fetches the direct-ball impression labels and returns the response unchanged.
            21 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    value = suspend { api.getDirectBallImpressionLabels() }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Lists quick-answer types with argument 0 and returns the list, or an empty list when
            // it is null.
            22 -> {
                val response: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkResumeResult(result)
                    response = result
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    response = suspend { api.listQuickAnswerTypes(0) }.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val list = (response as BaseListResponse<*>).list
                if (list != null) {
                    empty = list
                }
                return empty
            }
            // Fetches the push settings and returns the response unchanged.
            23 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    value = suspend { api.getPushSettings() }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Fetches the direct-ball entry and returns the response unchanged.
            24 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    value = suspend { api.getDirectBallEntry() }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Fetches the user config and returns the response unchanged.
            25 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    value = suspend { api.getUserConfig() }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Fetches the full config and returns the response unchanged.
            26 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    value = suspend { api.getAllConfig() }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Fetches the user whose id is the configured customer id, with the flag set to false,
            // unlike branch 18 which uses the session user and true.
            27 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    // The customer id comes from the config and is read once, before
                    // suspending.
                    val customerId = ConfigManager.getConfig().customerId
                    started = true
                    value = suspend { LikeRepository.fetchUser(customerId, false) }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            // Runs a private-chat pre-check against the configured customer id, using the
            // "session" argument, and returns the response unchanged.
            28 -> {
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    // The body is built on the first entry only, so the customer id is read once
                    // even if the call suspends.
                    val body = ChatPreCheckBody(ConfigManager.getConfig().customerId, "session")
                    started = true
                    value = suspend { api.checkChatPrivate(body) }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            else -> {
                // Handles stateIndex 29, which create produces for any index outside 0 to 28, and
                // any other unlisted byte including negative ones. It fetches the wallet index and
                // returns the response unchanged.
                val value: Any?
                if (started) {
                    if (started) {
                        CoroutineHelpers.checkResumeResult(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val api = LikeRepository.api()
                    started = true
                    value = suspend { api.getWalletIndex() }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
        }
    }
}
