/*
 * Runs a two-step suspend body as an explicit state machine, driven entirely by invokeSuspend. The
 * first entry does the setup and starts the request with this object as its continuation. If the
 * request suspends, the request's completion calls invokeSuspend again, and the started flag
 * routes that call to the resume branch. The started and pendingLock fields carry state across
 * that gap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.teltezo.aircraft.ui.features.chat.lesson.LessonViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body that emits a start event on lock, runs LessonRequestCoroutine on
 * Dispatchers.IO, and posts its result to the view model's warnEvent.
 */
class LessonLoadCoroutine(
    val lock: MutableLiveDataCompat<Any?>?,
    completion: Continuation<*>?,
    val viewModel: LessonViewModel,
    val variant: Byte
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * Set just before the request starts, so any later call to invokeSuspend is treated as a
     * resumption.
     */
    var started: Boolean = false
    var result: Any? = null
    /**
     * Keeps the warnEvent target across suspension, because locals do not survive a return of
     * COROUTINE_SUSPENDED.
     */
    var pendingLock: MutableLiveDataCompat<Any?>? = null

    /**
     * Builds a fresh instance with the same lock, view model and variant, bound to the new
     * completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LessonLoadCoroutine(lock, completion, viewModel, variant).also { it.result = value }

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (create(scope, completion) as LessonLoadCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(input: Result<Any?>): Any? {
        val startEvent = ShowLoadingEvent

        val pending: MutableLiveDataCompat<Any?>?
        val value: Any?

        if (started) {
            if (!started) {
                MultiTypeHandler.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            pending = pendingLock
            input.throwOnFailure()
            value = input.value
        } else {
            input.throwOnFailure()
            lock?.let { CancelUtils.post(it, startEvent) }

            val dispatcher = Dispatchers.Main
            pending = viewModel.warnEvent
            val p = Dispatchers.IO
            // Any nonzero variant becomes 1, so a variant of 5 is passed on as 1.
            val r = LessonRequestCoroutine(viewModel, null, (if (variant.toInt() == 0) 0 else 1).toByte())
            this.result = null
            this.pendingLock = pending
            started = true
            // Passing this as the continuation makes a suspended request resume into invokeSuspend
            // with its result.
            val r3 = suspend { withContext(p, r) }.startCoroutineUninterceptedOrReturn(this)
            // Nothing is posted yet: both posts run only on resumption.
            if (r3 === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            value = r3
        }

        // Both branches arrive here with the request result and its target, then clear the loading
        // state on lock.
        CancelUtils.post(pending, value)
        lock?.let { CancelUtils.post(it, CancelLoadingEvent) }
        return Unit
    }
}
