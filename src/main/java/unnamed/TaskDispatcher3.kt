/*
 * Packs many unrelated small jobs into one Runnable: a byte kind picks a branch in run(), and
 * receiver and argument are cast to whatever that branch needs. The branches complete Guava
 * futures and coroutine continuations, stop an activity by reflection, invalidate a drawable, save
 * and pin a gift list height, start RecyclerView add animations and diff updates, run a task under
 * a network-forbidding thread policy, look up an advertising identifier, report a capture result,
 * send a data report and call a map engine. The caller must pass objects of the types the chosen
 * branch casts to. Kinds with no branch run argument as a Runnable and then open receiver as a
 * ConditionVariable.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.net.ConnectivityManager
import android.os.Build
import android.os.ConditionVariable
import android.os.Handler
import android.os.StrictMode
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.Uninterruptibles
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellableContinuation

/**
 * Runs one of several small tasks; [kind] selects which one and how
 * [receiver] and [argument] are used.
 */
class TaskDispatcher3 : Runnable {
    /**
     * Any kind above 16 runs the else branch in run(). Only kind 0 gets its own toString.
     * Kind 6 (a Glide copy) and kind 10 (the face SDK's capture result) live in TaskDispatcher3Library.
     */
    val kind: Byte
    /**
     * receiver and argument only have meaning together with kind; for example, kind 0 reads
     * receiver as the FutureCallback and argument as the finished Future.
     */
    val receiver: Any?
    val argument: Any?

    constructor(
        kind: Byte,
        receiver: Any?,
        argument: Any?,
        flag: Boolean,
    ) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Sets the same fields as the first constructor, but argument comes first and kind last;
     * receiver and argument are both Any?, so swapped arguments still compile.
     */
    constructor(
        argument: Any?,
        receiver: Any?,
        kind: Byte,
    ) {
        this.kind = kind
        this.argument = argument
        this.receiver = receiver
    }

    public override fun run() {
        when (kind.toInt()) {
            // Completes a FutureCallback from a future that must already be done: Futures.getDone
            // never waits and throws IllegalStateException otherwise.
            0 -> {
                val callback = receiver as FutureCallback<Any?>
                val winner: Any?
                try {
                    winner = Futures.getDone(argument as Future<*>)
                } catch (cause: ExecutionException) {
                    // ExecutionException only wraps the real failure, so the callback gets its
                    // cause, or the wrapper itself when the cause is null.
                    val actual = cause.cause
                    if (actual == null) {
                        callback.onFailure(cause)
                    } else {
                        callback.onFailure(actual)
                    }
                    return
                } catch (cause: RuntimeException) {
                    // This catch also takes the CancellationException from a cancelled future and
                    // the IllegalStateException from a future that is not done.
                    callback.onFailure(cause)
                    return
                } catch (cause: Error) {
                    callback.onFailure(cause)
                    return
                }

                // onSuccess runs outside the try, so an exception it throws leaves run() rather
                // than reaching onFailure.
                callback.onSuccess(winner)
            }

            1 -> {
                val activity = receiver
                val savedState = argument
                try {
                    // The stop method that takes a reason string is used when RecreationMethods
                    // found one; otherwise the three-argument form runs. savedState is the
                    // invocation target, and activity and false are the arguments.
                    val method: Method? = RecreationMethods.stopWithReason
                    if (method != null) {
                        method.invoke(
                            savedState,
                            activity,
                            false,
                            "AppCompat recreation"
                        )
                    } else {
                        RecreationMethods.stopActivity
                            .invoke(
                                savedState,
                                activity,
                                false
                            )
                    }
                } catch (throwable: RuntimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and other messages are dropped, while any other
                    // Throwable, such as an InvocationTargetException from invoke, is logged.
                    if (throwable.javaClass == RuntimeException::class.java &&
                        throwable.message != null &&
                        throwable.message!!.startsWith("Unable to stop")
                    ) {
                        throw throwable
                    }
                } catch (throwable: Throwable) {
                    Log.e(
                        "ActivityRecreator",
                        "Exception while invoking performStopActivity",
                        throwable
                    )
                }
            }

            2 -> {
                (receiver as Drawable.Callback)
                    .invalidateDrawable(argument as Drawable)
            }

            3 -> {
                val dialog = argument as GiftDialog
                val binding = receiver as ViewDialogBottomGiftBinding
                val height = binding.rvGift.height
                // The gift list's current measured height is stored as an int preference under
                // dialog.recyclerHeightKey.
                MiscUtils.putIntPreference(
                    PreferenceStore.of("").prefs,
                    height,
                    dialog.recyclerHeightKey
                )
                val params = dialog.params
                // For the user, chat and vestGift page types, the measured height is written back
                // as the list's fixed layout height; other page types keep their layout params.
                if (params.pageType == "user" ||
                    params.pageType == "chat" ||
                    params.pageType == "vestGift"
                ) {
                    val rvGift = binding.rvGift
                    val layoutParams =
                        rvGift.layoutParams as ViewGroup.LayoutParams
                    layoutParams.height = binding.rvGift.height
                    rvGift.layoutParams = layoutParams
                }
            }

            4 -> {
                // camera-core's chaining future (its completer and input fields are private) is
                // stood for by the public guava SettableFuture it completes.
                try {
                    val completer = receiver as SettableFuture<Any?>
                    // getUninterruptibly blocks, ignoring interrupts, until argument is done, so
                    // this returns at once only for a finished future.
                    val result = Uninterruptibles.getUninterruptibly(
                        argument as Future<*>
                    )
                    completer.set(result)
                } catch (e: CancellationException) {
                    (receiver as SettableFuture<Any?>).cancel(false)
                } catch (e: ExecutionException) {
                    val completer = receiver as SettableFuture<Any?>
                    // The completer fails with the wrapped cause, or with the ExecutionException
                    // itself when it has none; other exceptions from get leave run().
                    val cause = e.cause ?: e
                    completer.setException(cause)
                }
            }

            5 -> {
                // DefaultItemAnimator's pending additions; its running-add lists are private, so
                // the public dispatch calls report each animation instead.
                val itemAnimator = receiver as DefaultItemAnimator
                (argument as ArrayList<RecyclerView.ViewHolder>)
                    .forEach { holder: RecyclerView.ViewHolder ->
                        val view: View = holder.itemView
                        val animator: ViewPropertyAnimator = view.animate()
                        // Each pending holder fades to full alpha over addDuration, and its
                        // listener reports start and finish to the item animator; the list is
                        // emptied once every fade has been started.
                        animator.alpha(1.0f).setDuration(itemAnimator.addDuration)
                            .setListener(
                                object : AnimatorListenerAdapter() {
                                    override fun onAnimationStart(animation: Animator) {
                                        itemAnimator.dispatchAddStarting(holder)
                                    }

                                    override fun onAnimationCancel(animation: Animator) {
                                        // A cancelled fade still leaves the view fully opaque.
                                        view.alpha = 1.0f
                                    }

                                    override fun onAnimationEnd(animation: Animator) {
                                        // The view's ViewPropertyAnimator is reused by later
                                        // animations, so the listener is cleared before the finish
                                        // report to keep it from firing for them.
                                        animator.setListener(null)
                                        itemAnimator.dispatchAddFinished(holder)
                                    }
                                }
                            )
                            .start()
                    }
                (argument as ArrayList<RecyclerView.ViewHolder>).clear()
            }

            7 -> {
                // With strictNetwork, any network access on this thread kills the process. The
                // policy stays on this thread for later tasks too.
                // The receiver is the thread factory's no-network flag (GlideExecutor's factory is
                // private).
                if (receiver as Boolean) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder()
                            .detectNetwork()
                            .penaltyDeath()
                            .build()
                    )
                }
                // Every throwable from the task is caught here, so it never reaches the thread's
                // uncaught-exception handler; it is logged only when the GlideExecutor tag is
                // loggable at level 6, which is Log.ERROR.
                try {
                    (argument as Runnable)
                        .run()
                } catch (t: Throwable) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e(
                            "GlideExecutor",
                            "Request threw uncaught throwable",
                            t
                        )
                    }
                }
            }

            8 -> {
                // Every posted outcome of the identifier lookup goes to service.mainHandler, so
                // the StatusCallback is called on that handler's thread, not on the thread running
                // this task.
                val service = receiver as HuaweiAdIdSource
                val serviceHandler: Handler = service.mainHandler
                val requestInfoListener = argument as StatusCallback
                try {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(
                        service.context
                    )
                    // A null info and enabled limited ad tracking both end the branch, with an
                    // OaidException posted through CallbackErrorTask.
                    if (adInfo == null) {
                        serviceHandler.post(
                            CallbackErrorTask(
                                requestInfoListener,
                                OaidException(
                                    "Advertising identifier info is null"
                                ),
                                1.toByte()
                            )
                        )
                        return
                    }
                    if (adInfo.isLimitAdTrackingEnabled()) {
                        serviceHandler.post(
                            CallbackErrorTask(
                                requestInfoListener,
                                OaidException(
                                    "User has disabled advertising identifier"
                                ),
                                1.toByte()
                            )
                        )
                        return
                    }
                    val advertisingId: String? = adInfo.getId()
                    // The id, which may be null, goes to the listener through an AnimationTask
                    // built with kind 9.
                    serviceHandler.post(
                        AnimationTask(
                            9.toByte(),
                            requestInfoListener,
                            advertisingId,
                            false
                        )
                    )
                } catch (e: IOException) {
                    // Only IOException becomes an error callback; any other exception from the
                    // lookup leaves run(), and nothing is posted.
                    serviceHandler.post(
                        CallbackErrorTask(
                            requestInfoListener,
                            OaidException(
                                e
                            ),
                            1.toByte()
                        )
                    )
                    return
                }
            }

            9 -> {
                val continuation =
                    argument as Continuation<Any?>
                // intercepted() routes the resume through the continuation's own dispatcher
                // instead of running it inline here, and receiver becomes the exception the
                // suspended caller sees.
                continuation.intercepted().resumeWith(Result.failure(receiver as Throwable))
            }

            10 -> {
                val capturer = receiver as PictureCapturer
                // With a callback set, a JSON result of fixed fields plus Build.MODEL is kept in
                // resultJson and passed to onSuccess before the preview is restarted.
                if (capturer.callback != null) {
                    val cameraRetInfo = JSONObject()
                    cameraRetInfo.put("sdkVersion", "2.3.44")
                    cameraRetInfo.put("device-name", Build.MODEL)
                    cameraRetInfo.put("data-source", "antfincloud-production-android-2")
                    val json = cameraRetInfo.toJSONString()
                    capturer.resultJson = json
                    (capturer.callback)!!.onSuccess(json)
                }
                // A failed startPreview goes to onError with its stack trace, after onSuccess has
                // already been called.
                try {
                    (argument as Camera).startPreview()
                } catch (e: Throwable) {
                    (capturer.callback)?.onError(
                        "",
                        Log.getStackTraceString(e),
                        "stopPreviewError"
                    )
                }
                // Because callback is cleared last, a second run on the same capturer reports
                // nothing until a new callback is set.
                capturer.callback = null
            }

            // Applies the precomputed diff to the adapter as notify calls.
            11 -> {
                (argument as DiffUtil.DiffResult).dispatchUpdatesTo(
                    receiver as RecyclerView.Adapter<*>
                )
            }

            12 -> {
                // Bridges a Future to a suspended coroutine: a cancelled future cancels the
                // continuation, and otherwise the future's value resumes it; getUninterruptibly
                // blocks unless the future is done.
                val future = argument as Future<*>
                if (future.isCancelled()) {
                    val continuationNew = receiver as CancellableContinuation<Any?>
                    continuationNew.cancel(null)
                } else {
                    try {
                        (receiver as CancellableContinuation<Any?>)
                            .resumeWith(Result.success(Uninterruptibles.getUninterruptibly(future)))
                    } catch (e: ExecutionException) {
                        // A failed future resumes the continuation with the cause unwrapped from
                        // ExecutionException, so the suspended caller sees the original exception.
                        val continuationNew = receiver as CancellableContinuation<Any?>
                        continuationNew.resumeWith(
                            Result.failure(
                                e.cause!!
                            )
                        )
                        return
                    }
                }
            }

            13 -> {
                // Glide's connectivity monitor unregistering its network callback, through the
                // public ConnectivityManager (its monitor holder is private).
                val monitorNew = argument as ConnectivityManager.NetworkCallback
                (receiver as ConnectivityManager).unregisterNetworkCallback(monitorNew)
            }

            14 -> {
                // The Alipay security SDK's report runnable (com.alipay.sdk.m.i0.b): its client c holds
                // the report service (c) and the shared static result (e) that DeviceIdHelper polls.
                try {
                    // reportResult is shared and overwritten by every report. On failure it holds a
                    // result with success false and the stack trace in resultCode.
                    com.alipay.sdk.m.i0.c.e = (
                            (receiver as com.alipay.sdk.m.i0.c).c as DataReportService
                            ).reportData(
                            argument as DataReportRequest
                        )
                    // The log line follows only a reportData call that returned, and its result is
                    // already stored in the shared field.
                    Log.d("APSecuritySdk", "rpc success")
                } catch (e: Throwable) {
                    val result = DataReportResult()
                    com.alipay.sdk.m.i0.c.e = result
                    result.success = false
                    // The stack trace is printed twice into separate writers, once for resultCode
                    // with its fixed prefix and once for the debug log.
                    val stringWriter = StringWriter()
                    e.printStackTrace(PrintWriter(stringWriter))
                    result.resultCode = "static data rpc upload error, " + stringWriter.toString()
                    val sw = StringWriter()
                    e.printStackTrace(PrintWriter(sw))
                    Log.d("APSecuritySdk", "rpc failed:" + sw.toString())
                }
            }

            15 -> {
                // The texture bytes go to the map engine for the controller's engineId; any
                // Throwable, including a wrong cast, is printed and dropped.
                try {
                    val imPageComponent =
                        receiver as MapController
                    imPageComponent.mapEngine.setTrafficStyleWithTextureData(
                        imPageComponent.engineId,
                        argument as ByteArray
                    )
                } catch (e22: Throwable) {
                    e22.printStackTrace()
                }
            }

            16 -> {
                // This cast sits outside the try, so a wrong argument type leaves run(); only
                // failures from the receiver cast and the engine call are printed.
                val motionEvent = argument as MotionEvent
                try {
                    (receiver as MapController).mapEngine.addGestureSingleTapMessage(
                        motionEvent.x,
                        motionEvent.y
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            else -> {
                // Every kind without a case above, including negative bytes, lands here. The task
                // runs and the ConditionVariable is opened in finally, so a thread waiting in
                // block() is released even when the task throws, while the exception still
                // propagates.
                val status = receiver as ConditionVariable
                try {
                    (argument as Runnable).run()
                } finally {
                    status.open()
                }
            }
        }
    }

    public override fun toString(): String {
        when (kind.toInt()) {
            0 -> {
                // Kind 0 prints the simple class name, a comma and the callback's own toString,
                // for example TaskDispatcher3,MyCallback@1a2b; every other kind uses the default
                // Object string.
                return StringBuilder().append(TaskDispatcher3::class.java.simpleName).append(",")
                    .append(
                        receiver as FutureCallback<Any?>
                    ).toString()
            }

            else -> return super.toString()
        }
    }
}
