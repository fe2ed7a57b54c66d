/*
 * Runs one of six coroutine bodies in a single SuspendLambda, chosen by variant: sending a journey
 * comment, phone login, repeating a block with a lifecycle, camera surface setup, ID verification
 * and a wallet cash request. A constructor fills host and the four generic slots. invoke passes
 * them through create into a fresh instance, which also records the scope argument except for
 * variant 2, and then starts invokeSuspend with Unit. invokeSuspend is a two-pass state machine:
 * the first pass validates, posts ShowLoadingEvent to the host token where there is one, sets
 * suspended and starts the inner suspend call with the instance itself as continuation, so
 * resumption re-enters the same branch. Most branches collect failures into a Result.Failure,
 * rethrow it at the end and post CancelLoadingEvent only when no failure came out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.util.Log
import android.view.Surface
import androidx.camera.camera2.adapter.SessionConfigAdapter
import androidx.camera.core.impl.DeferrableSurface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.repeatOnLifecycle
import com.google.common.util.concurrent.Futures
import com.teltezo.aircraft.common.http.response.AliVerifyFinishResponse
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.response.WalletDetailResponse
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneViewModel
import com.teltezo.aircraft.ui.home_tab.profile.verify.id.VerifyIdCardViewModel
import com.teltezo.aircraft.ui.home_tab.profile.wallet.cash.WalletCashViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

// Coroutine body shared by several call sites; [variant] selects which one runs.
class TaskSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * False on the first pass. Each branch sets it to true just before starting its inner call.
     * When that call resumes this same object, invokeSuspend takes the resume path instead of
     * validating again and posting ShowLoadingEvent a second time.
     */
    var suspended: Boolean = false
    /**
     * The scope argument of create; the variants clear it before suspending, except variant 3,
     * which reads it again on resume.
     */
    var scope: Any? = null
    /**
     * Fixed at 2, 3 or 4 by their constructors and taken from kind in the general one. create and
     * invokeSuspend both switch on it. Any value other than 0 to 4 falls to the wallet branch, and
     * create rebuilds such an instance with kind 5.
     */
    val variant: Byte
    /**
     * primary through quaternary are untyped slots whose meaning depends on variant. create and
     * invokeSuspend cast them back, so a slot holding the wrong type fails with ClassCastException
     * at that cast.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    var quaternary: Any? = null
    /**
     * The MutableLiveData token that is marked before and after the work; variant 3 keeps its
     * session config here.
     */
    var host: Any? = null

    /**
     * Arity 2 tells SuspendLambda that the body takes the scope and the completion. scope stays
     * null here, and create sets it on the new instance right after construction.
     */
    constructor(
        graph: SessionConfigAdapter?,
        surfaceGraph: Any?,
        surfaces: List<*>?,
        streams: Map<*, *>?,
        cameraGraph: Any?,
        completion: Continuation<*>?,
    ) : super(2, completion as Continuation<Any?>?) {
        // Variant 3 is the only one whose token is a SessionConfigAdapter, and it keeps the camera
        // graph in quaternary.
        variant = 3
        host = graph
        primary = surfaceGraph
        secondary = surfaces
        tertiary = streams
        quaternary = cameraGraph
    }

    /**
     * Serves variants 0, 1 and the wallet branch, which pass their variant as kind; the slots keep
     * the order the caller gives.
     */
    constructor(
        loading: MutableLiveData<Any?>?,
        completion: Continuation<*>?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Byte,
    ) : super(2, completion as Continuation<Any?>?) {
        variant = kind
        host = loading
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    constructor(
        loading: MutableLiveData<Any?>?,
        completion: Continuation<*>?,
        name: String?,
        idNumber: String?,
        model: VerifyIdCardViewModel?,
    ) : super(2, completion as Continuation<Any?>?) {
        variant = 4
        host = loading
        primary = name
        secondary = idNumber
        tertiary = model
    }

    /**
     * No host is taken, so variant 2 posts no loading events, and create sets no scope on it.
     */
    constructor(
        lifecycle: Lifecycle?,
        state: Lifecycle.State?,
        lifecycleScope: CoroutineScope?,
        block: (suspend CoroutineScope.() -> Unit)?,
        completion: Continuation<*>?,
    ) : super(2, completion as Continuation<Any?>?) {
        variant = 2
        primary = lifecycle
        secondary = state
        tertiary = lifecycleScope
        quaternary = block
    }

    /**
     * Builds a new instance rather than reusing this one, so each invoke starts with suspended
     * false and its own copy of the slots. For example, variant 1 becomes a copy holding the same
     * LoginPhoneViewModel and three strings, with kind 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (variant.toInt()) {
        0 -> TaskSuspendLambda(
            host as MutableLiveData<Any?>?,
            completion,
            primary as Function1<*, *>?,
            secondary as CommentDraft?,
            tertiary as JourneyCommentDialog?,
            quaternary as JourneyResponse.Comment?,
            0,
        ).also { it.scope = value }

        1 -> TaskSuspendLambda(
            host as MutableLiveData<Any?>?,
            completion,
            primary as LoginPhoneViewModel?,
            secondary as String?,
            tertiary as String?,
            quaternary as String?,
            1,
        ).also { it.scope = value }

        2 -> TaskSuspendLambda(primary as Lifecycle?, secondary as Lifecycle.State?, tertiary as CoroutineScope?, quaternary as (suspend CoroutineScope.() -> Unit)?, completion)

        3 -> TaskSuspendLambda(
            host as SessionConfigAdapter?,
            primary,
            secondary as List<*>?,
            tertiary as Map<*, *>?,
            quaternary,
            completion,
        ).also { it.scope = value }

        4 -> TaskSuspendLambda(
            host as MutableLiveData<Any?>?,
            completion,
            primary as String?,
            secondary as String?,
            tertiary as VerifyIdCardViewModel?,
        ).also { it.scope = value }

        else -> TaskSuspendLambda(
            host as MutableLiveData<Any?>?,
            completion,
            primary as WalletCashViewModel?,
            secondary as WalletDetailResponse<*>?,
            tertiary as String?,
            quaternary as String?,
            5,
        ).also { it.scope = value }
    }

    /**
     * The first pass always starts with Unit as its result.
     */
    override fun invoke(scopeArg: Any?, completion: Any?): Any? =
        (create(scopeArg, completion as Continuation<*>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Each branch runs in up to two passes. If the call it starts returns COROUTINE_SUSPENDED,
     * that marker is returned. The later call, with suspended true, takes result as that call's
     * value. checkResumeResult throws when result carries a failure. Variant 3 returns Boolean or null; all
     * other variants return Unit.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
    // value holds either the value itself or, for a failure, the Result.Failure wrapper, which
    // checkResumeResult rethrows. On the first pass it is the Unit from invoke; on the resume pass
    // it is whatever the inner call produced.
    val result = resumed.value
    return when (variant.toInt()) {
        // Posts the draft through JourneyCommentPostLambda on Dispatchers.IO, then tracks the send
        // and hands the returned comment to the callback in primary.
        0 -> { // Send journey comment
            val unit = Unit
            val token = host as MutableLiveData<Any?>?
            val outcome: Any? = run {
                // Resume pass: result is what the IO call returned, checked for failure before
                // use.
                val sent: Any? = if (suspended) {
                    try {
                        CoroutineHelpers.checkResumeResult(result)
                        result
                    } catch (e: Throwable) {
                        return@run createFailure(e)
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    if (token != null) {
                        // The token gets ShowLoadingEvent before the work and
                        // CancelLoadingEvent only after a successful outcome. A failure is
                        // rethrown first, so the token keeps the first mark.
                        CancelUtils.post(token, ShowLoadingEvent)
                    }
                    try {
                        val send = JourneyCommentPostLambda(
                            secondary as CommentDraft,
                            tertiary as JourneyCommentDialog,
                            quaternary as JourneyResponse.Comment?,
                        )
                        scope = null
                        suspended = true
                        // Passing this as the continuation makes a later resumption call
                        // invokeSuspend again. If the call finishes at once, its value is used in
                        // this same pass and no second pass happens.
                        val value = suspend { withContext(Dispatchers.IO, send) }.startCoroutineUninterceptedOrReturn(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        value
                    } catch (e: Throwable) {
                        return@run createFailure(e)
                    }
                }
                try {
                    // A null result reaches the callback as null. A non-null value of another type
                    // fails this cast and becomes the outcome failure, so the callback is skipped.
                    val comment = sent as JourneyResponse.Comment?
                    Analytics.track("journey-comment-send", emptyMap<String, Any>())
                    (primary as Function1<Any?, Any?>).invoke(comment)
                    unit
                } catch (e: Throwable) {
                    createFailure(e)
                }
            }
            // The outcome is either Unit or a Result.Failure wrapper, whose exception is taken out
            // here.
            val error = (outcome as? Result.Failure)?.exception
            if (error != null) throw error
            if (token != null) {
                CancelUtils.post(token, CancelLoadingEvent)
            }
            unit
        }
        // Validates the phone input, clears the session and runs SmsLoginSuspend on
        // Dispatchers.IO, then publishes the Boolean outcome.
        1 -> { // Log in with phone number and verification code
            val unit = Unit
            val model = primary as LoginPhoneViewModel
            val token = host as MutableLiveData<Any?>?
            val outcome: Any? = run {
                val sent: Any? = if (suspended) {
                    try {
                        CoroutineHelpers.checkResumeResult(result)
                        result
                    } catch (e: Throwable) {
                        return@run createFailure(e)
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    if (token != null) {
                        CancelUtils.post(token, ShowLoadingEvent)
                    }
                    // A null or non-numeric areaCodeState value fails the cast here and becomes
                    // the outcome failure before any validation.
                    val codePrefix = try {
                        (model.areaCodeState.value as Number).toInt()
                    } catch (e: Throwable) {
                        return@run createFailure(e)
                    }
                    try {
                        val codeLength = (secondary as String).length
                        // For example, with 86 a phone of 11 characters passes and one of 10
                        // throws. With any other area code, 4 characters pass and 3 throw. A null
                        // secondary fails the cast above and ends the same way.
                        if (codePrefix == 86) {
                            if (codeLength != 11) throw IllegalArgumentException("手机号输入错误")
                        } else if (codeLength < 4) {
                            throw IllegalArgumentException("手机号输入错误")
                        }
                        // A null, empty or all-whitespace tertiary throws, so the login call never
                        // starts without it.
                        if ((tertiary as String?).isNullOrBlank()) throw IllegalArgumentException("请输入验证码")
                        // Runs only once every check has passed, so invalid input leaves the
                        // current session untouched.
                        UserManager.instance.clearSession()
                        // Note the order: secondary, then quaternary, then tertiary, which differs
                        // from the slot order.
                        val login = SmsLoginSuspend(
                            codePrefix,
                            secondary as String?,
                            quaternary as String?,
                            tertiary as String?,
                            null,
                        )
                        scope = null
                        suspended = true
                        val value = suspend { withContext(Dispatchers.IO, login) }.startCoroutineUninterceptedOrReturn(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        value
                    } catch (e: Throwable) {
                        return@run createFailure(e)
                    }
                }
                try {
                    // A non-Boolean result becomes the outcome failure instead of reaching
                    // loginResultEvent.
                    val loggedIn = sent as Boolean
                    model.loginResultEvent.setValue(loggedIn)
                    unit
                } catch (e: Throwable) {
                    createFailure(e)
                }
            }
            val error = (outcome as? Result.Failure)?.exception
            if (error != null) throw error
            if (token != null) {
                CancelUtils.post(token, CancelLoadingEvent)
            }
            unit
        }
        2 -> { // Observe the lifecycle until the registered observer completes
            val unit = Unit
            val registry = primary as Lifecycle
            if (!suspended) {
                CoroutineHelpers.checkResumeResult(result)
                if (registry.currentState == Lifecycle.State.DESTROYED) {
                    // A destroyed lifecycle ends the body in the first pass without suspending, so
                    // block never runs.
                    return unit
                }
                val state = secondary as Lifecycle.State
                val block = quaternary as suspend CoroutineScope.() -> Unit
                suspended = true
                // repeatOnLifecycle adds the observer that runs block while the state holds, and
                // removes it when the lifecycle is destroyed or this coroutine is cancelled.
                if (suspend { registry.repeatOnLifecycle(state, block) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                // Resume pass: repeatOnLifecycle has returned, which happens once the lifecycle is
                // destroyed, so the body simply finishes.
                CoroutineHelpers.checkResumeResult(result)
            }
            unit
        }
        // Waits for every requested DeferrableSurface. It returns true only when the scope is
        // still active and the fetched list is non-empty with no null entry; each other path
        // returns false.
        3 -> { // Set up camera surfaces
            // Captured before suspended is set to true below, so the rest of this first pass still
            // knows it is the first one.
            val resumed = suspended
            val surfaceScope = scope as CoroutineScope?
            if (!resumed) {
                CoroutineHelpers.checkResumeResult(result)
                // The precondition is checked only on the first pass. When it fails, "Check
                // failed." is thrown as an IllegalStateException, so the branch never returns false here.
                if (!(host as SessionConfigAdapter).isSessionConfigValid()) {
                    error("Check failed.")
                    return null
                }
            }
            val surfaces: List<Any?>? = try {
                val fetched = if (resumed) {
                    CoroutineHelpers.checkResumeResult(result)
                    result
                } else {
                    // The requested surfaces live in secondary, and the later lookup of the first
                    // invalid surface indexes this same list.
                    val requested = secondary as List<DeferrableSurface>
                    scope = surfaceScope
                    suspended = true
                    // Every surface within 5000 ms, null for one that failed, as the surface
                    // manager waits for them.
                    val value = suspend {
                        withTimeout(5000L) {
                            val all = Futures.successfulAsList(requested.map { it.surface })
                            // successfulAsList keeps input order. The listener runs on the
                            // completing thread via Runnable::run, and get() does not block
                            // because the combined future is already done when it fires.
                            suspendCancellableCoroutine<List<Surface?>> { c -> all.addListener({ c.resume(all.get()) }, Runnable::run) }
                        }
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    value
                }
                fetched as List<Any?>?
            } catch (closed: DeferrableSurface.SurfaceClosedException) {
                if (Log.isLoggable("CXCP", 5)) {
                    Log.w("CXCP", "Failed to get Surfaces: Surfaces closed", closed)
                }
                (host as SessionConfigAdapter).reportSurfaceInvalid(closed.deferrableSurface)
                // Closed surfaces are reported to the session config. A timeout only logs. Both
                // return false.
                return false
            } catch (timeout: TimeoutCancellationException) {
                if (Log.isLoggable("CXCP", 5)) {
                    Log.w("CXCP", "Failed to get Surfaces within 5000 ms")
                }
                return false
            }
            // Worked cases: with an active scope and surfaces [a, b], the branch returns true.
            // With [a, null], the second requested surface is reported invalid and it returns
            // false. With an empty list or an inactive scope, it writes only an info log and
            // returns false.
            if (surfaceScope!!.isActive && !surfaces!!.isEmpty()) {
                if (!surfaces.isEmpty() && !surfaces.contains(null)) {
                    // Handing each surface to its stream of the camera graph is the surface
                    // manager's own work (UseCaseSurfaceManager.setupAsync); the graph's types are
                    // not on the build's classpath.
                    if (Log.isLoggable("CXCP", 4)) {
                        Log.i("CXCP", "Surface setup complete")
                    }
                    return true
                }
                if (Log.isLoggable("CXCP", 5)) {
                    val msg = "Surface setup failed: Some Surfaces are invalid"
                    Log.w("CXCP", msg)
                }
                (host as SessionConfigAdapter).reportSurfaceInvalid((secondary as List<Any?>)[surfaces.indexOf(null)] as DeferrableSurface)
                return false
            }
            if (Log.isLoggable("CXCP", 4)) {
                Log.i("CXCP", "Failed to get Surfaces: isActive=" + surfaceScope.isActive + ", surfaces=" + surfaces)
            }
            false
        }
        // Validates name and ID number, runs the face verification and posts its outcome to the
        // model's verifyState. A verify failure still ends with CancelLoadingEvent here, because
        // it is posted as a value and not rethrown.
        4 -> { // Verify ID card
            val unit = Unit
            val model = tertiary as VerifyIdCardViewModel
            val idNumber = secondary as String?
            val name = primary as String?
            val token = host as MutableLiveData<Any?>?
            val outcome: Any? = run {
                val resultState: MutableLiveData<Any?>
                val verified: Any?
                if (suspended) {
                    // verifyState is kept in quaternary across the suspension because the resume
                    // pass has only the slots to go on.
                    resultState = quaternary as MutableLiveData<Any?>
                    // A verify failure is wrapped as a value, not returned. resultState then
                    // receives it wrapped in a Result.
                    verified = try {
                        CoroutineHelpers.checkResumeResult(result)
                        result as AliVerifyFinishResponse?
                    } catch (e: Throwable) {
                        createFailure(e)
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    if (token != null) {
                        CancelUtils.post(token, ShowLoadingEvent)
                    }
                    try {
                        // A blank name or ID number throws before resultState is chosen, so
                        // verifyState receives nothing and the token stays at ShowLoadingEvent.
                        if (name.isNullOrBlank()) throw IllegalArgumentException("请输入你的姓名")
                        if (idNumber.isNullOrBlank()) throw IllegalArgumentException("请输入身份证号码")
                        resultState = model.verifyState
                        verified = try {
                            // Anything thrown in this inner try is wrapped as verified and posted
                            // to verifyState instead of failing the branch. This includes a
                            // serviceHolder value that is not a FaceVerifier.
                            val verifier = FaceVerifier.serviceHolder.value as FaceVerifier
                            val application = model.app
                            scope = null
                            quaternary = resultState
                            suspended = true
                            val response = suspend { verifier.verifyAndReport(application, name, idNumber) }.startCoroutineUninterceptedOrReturn(this)
                            if (response === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            response as AliVerifyFinishResponse?
                        } catch (e: Throwable) {
                            createFailure(e)
                        }
                    } catch (e: Throwable) {
                        return@run createFailure(e)
                    }
                }
                try {
                    // verifyState receives either the response, which may be null, or the
                    // Throwable taken out of a failure wrapper, so its observers must check which
                    // one they got.
                    CancelUtils.post(resultState, (verified as? Result.Failure)?.exception ?: verified)
                    unit
                } catch (e: Throwable) {
                    createFailure(e)
                }
            }
            val error = (outcome as? Result.Failure)?.exception
            if (error != null) throw error
            if (token != null) {
                CancelUtils.post(token, CancelLoadingEvent)
            }
            unit
        }
        else -> { // Submit wallet cash request
            // Runs SuspendLambdaWrapper on Dispatchers.IO through CoroutineHelpers.withContext
            // and, on success, posts Unit to the model's cashResult. The submit's own return value
            // is not used.
            val unit = Unit
            val token = host as MutableLiveData<Any?>?
            val outcome: Any? = run {
                if (suspended) {
                    try {
                        // Resume pass: only a failure matters here, and the returned value is
                        // dropped.
                        CoroutineHelpers.checkResumeResult(result)
                    } catch (e: Throwable) {
                        return@run createFailure(e)
                    }
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    if (token != null) {
                        CancelUtils.post(token, ShowLoadingEvent)
                    }
                    try {
                        val submit = SuspendLambdaWrapper(
                            secondary as WalletDetailResponse<*>?,
                            tertiary as String?,
                            quaternary as String?,
                            null,
                            10,
                            false,
                        )
                        scope = null
                        suspended = true
                        // The helper gets this as continuation directly, like the
                        // startCoroutineUninterceptedOrReturn calls in the other branches. A
                        // result other than COROUTINE_SUSPENDED goes straight on to the cashResult
                        // post in this same pass.
                        if (CoroutineHelpers.withContext(Dispatchers.IO, submit, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        return@run createFailure(e)
                    }
                }
                try {
                    // The model in primary is read only after the submit, so a wrong type there
                    // fails once the request has already run.
                    val owner = primary as WalletCashViewModel
                    // cashResult receives Unit only after the submit completes.
                    CancelUtils.post(owner.cashResult, unit)
                    unit
                } catch (e: Throwable) {
                    createFailure(e)
                }
            }
            val error = (outcome as? Result.Failure)?.exception
            if (error != null) throw error
            if (token != null) {
                CancelUtils.post(token, CancelLoadingEvent)
            }
            unit
        }
    }
    }
}
