package unnamed

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.media3.ui.PlayerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.sidesheet.SideSheetBehavior
import com.gyf.immersionbar.NotchUtils
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.NormalChatFragment
import com.netease.yunxin.kit.chatkit.ui.view.media.PhotoView
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity
import com.teltezo.aircraft.common.databinding.ViewDialogDateConfirmBinding
import com.teltezo.aircraft.common.views.record.SharedRecordView
import com.teltezo.aircraft.databinding.ActivityReportBinding
import com.teltezo.aircraft.ebox.picker.CameraActivity
import com.teltezo.aircraft.ebox.picker.views.RecordButton
import com.teltezo.aircraft.refresh.SmartRefreshLayout
import com.teltezo.aircraft.ui.features.user.report.ReportActivity

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/** Runs one of several deferred actions on [target], selected by [kind]. */
class DispatchRunnable4(
    val target: Any,
    val kind: Byte
) : Runnable {

    /**
     * Any kind not listed below, including negative values, falls to the last branch. A target of
     * the wrong type for its kind throws ClassCastException.
     */
    override fun run() {
        when (kind.toInt()) {
            0 -> NormalChatFragment.Z(target as NormalChatFragment)
            1 -> NotchUtils.a(target as Window)
            2 -> P2PCallFragmentActivity.I(target as P2PCallFragmentActivity)
            3 -> PhotoView.a(target as PhotoView)
            4 -> {
                val r = target as PixelFreeSurfaceProcessor
                val outputs = r.outputs
                r.currentInput?.let { r.releaseInput(it) }
                r.currentInput = null
                (outputs.toList() as List<OutputSurfaceEntry>).forEach { output ->
                    if (!output.pending) {
                        // Marking the entry pending before tearing it down means an entry already
                        // marked pending is skipped, so each output is released at most once here.
                        output.pending = true
                        // The EGL surface is destroyed only while eglCore is still set; the
                        // Android surface and output are released either way.
                        r.eglCore?.let { env ->
                            val eglSurface = output.eglSurface
                            // Destroying EGL_NO_SURFACE is an EGL error, so entries without a
                            // surface skip the call.
                            if (eglSurface != EGL14.EGL_NO_SURFACE) {
                                EGL14.eglDestroySurface(env.display as EGLDisplay, eglSurface)
                            }
                        }
                        output.surface.release()
                        output.outputSurface.close()
                    }
                }
                // The loop walked a copy, so the live collection is cleared only after every entry
                // has been handled.
                outputs.clear()
                r.intermediateBuffer.release()
                // GL objects are deleted before the EGL context is destroyed below, because GL
                // calls need a live current context.
                r.externalProgram?.let { program -> GLES20.glDeleteProgram(program.programId) }
                r.externalProgram = null
                r.textureProgram?.let { program -> GLES20.glDeleteProgram(program.programId) }
                r.textureProgram = null
                // The flag makes this release run once; it is cleared right after.
                if (r.pixelFreeReady) {
                    val pixelFree = r.pixelFree
                    Log.d("[PixelFree]", "PixelFree release~")
                    pixelFree.a.C(false, PixelFreeAction(pixelFree, 1))
                    r.pixelFreeReady = false
                }
                r.eglCore?.let { env ->
                    if (env.display as EGLDisplay != EGL14.EGL_NO_DISPLAY) {
                        if (env.surface as EGLSurface != EGL14.EGL_NO_SURFACE) {
                            EGL14.eglDestroySurface(env.display as EGLDisplay, env.surface as EGLSurface)
                        }
                        EGL14.eglDestroyContext(env.display as EGLDisplay, env.context as EGLContext)
                        EGL14.eglTerminate(env.display as EGLDisplay)
                        env.display = EGL14.EGL_NO_DISPLAY
                        env.context = EGL14.EGL_NO_CONTEXT
                        env.surface = EGL14.EGL_NO_SURFACE
                        env.config = null
                    }
                }
                r.eglCore = null
                // quitSafely lets messages that are already due run before the looper stops, and
                // drops delayed ones.
                r.processingThread.quitSafely()
            }
            5 -> (target as RefCounter).count--
            6 -> (target as Releasable).release()
            7 -> (target as PlayerView).invalidate()
            8 -> (target as PlayerSession).queueRelease()
            9 -> {
                val v = target as LifecycleHolder
                val registry = v.registry
                // ON_STOP is sent only after ON_PAUSE has been sent, so the registry never sees
                // stop before pause.
                if (v.resumedCount == 0) {
                    v.pauseSent = true
                    registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE)
                }
                if (v.startedCount == 0 && v.pauseSent) {
                    registry.handleLifecycleEvent(LifecycleEvent.ON_STOP)
                    v.stopSent = true
                }
            }
            10 -> {
                val button = target as RecordButton
                val bc = button.listener
                if (bc != null) {
                    val activity = bc as CameraActivity
                    // The camera is released before a new recording is requested.
                    activity.releaseCamera()
                    val d0 = activity.cameraProvider
                    if (d0 != null) {
                        val requestedVideoCaptureOutputFileUri =
                            IntentExtras.getParcelable(activity.intent, "output", Uri::class.java) as Uri?
                        if (requestedVideoCaptureOutputFileUri != null && requestedVideoCaptureOutputFileUri.scheme == "file") {
                            val file = UriFiles.toFile(requestedVideoCaptureOutputFileUri)
                            // A leftover file is deleted so the recording starts from an empty
                            // file.
                            if (file.exists()) file.delete()
                            val jc = d0.getOutput() as PlayerCore
                            val qv = RecordingOutput(FileOutputConfig(file, 0L, 0L))
                            val context = Contexts.getCachedContext(activity)
                            val audioEnabled: Boolean
                            if (PermissionKeys.hasPermission("android.permission.RECORD_AUDIO")) {
                                // -1 is PackageManager.PERMISSION_DENIED. Requesting audio without
                                // the grant throws instead of recording silently.
                                if (PermissionUtils.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == -1) {
                                    throw SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.")
                                }
                                val audioSpec = (PlayerCore.currentValue(jc.mediaSpec) as MediaSpecValue).audioSpec
                                audioEnabled = true
                            } else {
                                audioEnabled = false
                            }
                            val mainExecutor = ContextExecutors.getMainExecutor(activity)
                            val ia1 = JourneyAddActivity2(activity, 3)
                            var recordingId = 0L
                            var e: IOException? = null
                            var errorCode = 0
                            var inProgress: RecordingRequest? = null
                            // The id is taken under the lock, so every call gets a distinct id,
                            // even one that fails.
                            synchronized(jc.lock) {
                                recordingId = jc.recordingIdCounter + 1L
                                jc.recordingIdCounter = recordingId
                                // Ordinals 0, 3, 6, 7 and 8 accept a new pending recording.
                                // Ordinals 1 and 2 mean one is pending, and 4 and 5 mean one is
                                // active.
                                when (jc.state.ordinal) {
                                    0, 3, 6, 7, 8 -> {
                                        // When idle, both the active and the pending slot must be
                                        // empty.
                                        if (jc.state == RecorderState.IDLING) {
                                            Asserts.checkState(
                                                jc.activeRecording == null && jc.pendingRecording == null,
                                                "Expected recorder to be idle but a recording is either pending or in progress."
                                            )
                                        }
                                        try {
                                            val pendingRecording = RecordingRequest(qv, mainExecutor, ia1, audioEnabled, recordingId)
                                            pendingRecording.isPersistent.set(false)
                                            pendingRecording.initialize(context, jc.recordingConfig)
                                            jc.pendingRecording = pendingRecording
                                            val state = jc.state
                                            // Only IDLING and ERROR also queue a task on the
                                            // sequential executor. Other accepting states just
                                            // switch to PENDING_RECORDING.
                                            if (state == RecorderState.IDLING) {
                                                jc.setState(RecorderState.PENDING_RECORDING)
                                                jc.sequentialExecutor.execute(RecorderTask(jc, 0))
                                            } else if (state == RecorderState.ERROR) {
                                                jc.setState(RecorderState.PENDING_RECORDING)
                                                jc.sequentialExecutor.execute(RecorderTask(jc, 1))
                                            } else {
                                                jc.setState(RecorderState.PENDING_RECORDING)
                                            }
                                        } catch (ex: IOException) {
                                            // The error is kept and handled after the lock is
                                            // released. Code 5 marks a failed initialize.
                                            e = ex
                                            errorCode = 5
                                        }
                                    }
                                    // These states require a pending recording; a null one throws
                                    // here.
                                    1, 2 -> inProgress = jc.pendingRecording!!
                                    4, 5 -> inProgress = jc.activeRecording
                                }
                            }
                            // Nothing below runs in this case: the button is not reset and no
                            // animation or timer starts.
                            if (inProgress != null) {
                                Errors.illegalState("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.")
                                return
                            }
                            val recordingHandle: RecordingHandle
                            // On failure the request is finalized with the error code, but a
                            // handle flagged true is still stored on the activity.
                            if (errorCode != 0) {
                                LogUtil.e("Recorder", "Recording was started when the Recorder had encountered error $e")
                                val failedRecording = RecordingRequest(qv, mainExecutor, ia1, audioEnabled, recordingId)
                                failedRecording.isPersistent.set(false)
                                jc.finalizeWithError(failedRecording, errorCode)
                                recordingHandle = RecordingHandle(jc, recordingId, qv, true)
                            } else {
                                recordingHandle = RecordingHandle(jc, recordingId, qv, false)
                            }
                            activity.recording = recordingHandle
                        }
                    }
                }
                button.binding.pbProgress.progress = 0
                button.binding.pbProgress.max = button.maxRecord
                button.binding.pbProgress.scaleX = 1f
                button.binding.pbProgress.scaleY = 1f
                button.binding.vRecord.scaleX = 1f
                button.binding.vRecord.scaleY = 1f
                // Scales 1 to 1.2 and back to 1 over 300 ms, alongside a 1 to 0.95 to 1 pulse.
                val animator1 = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                    duration = 300
                    addUpdateListener(RecordAnimationListener(button, 0))
                    start()
                }
                val animator2 = ValueAnimator.ofFloat(1f, 0.95f, 1f).apply {
                    duration = 300
                    addUpdateListener(RecordAnimationListener(button, 1))
                    start()
                }
                // The old timer is cancelled so only one countdown runs at a time.
                button.countDownTimer?.cancel()
                val max = button.maxRecord.toLong()
                button.countDownTimer = RecordCountDownTimer(button, max).apply { start() }
            }
            11 -> {
                val kd = (target as RetryTask).owner as JourneyMap
                // No retry after cancellation. The retry runs on the recorder's sequential
                // executor once the encoder release completes.
                if (!kd.cancelled) {
                    LogUtil.d("Recorder", "Retry setupVideo #${kd.retryCount}")
                    val d = kd.surfaceRequest as VideoSurfaceRequest
                    val e = kd.properties as Camera2Properties
                    val g = kd.recorder as PlayerCore
                    g.releaseVideoEncoder().addListener(
                        DispatchRunnable14(kd, d, e, 11),
                        g.sequentialExecutor
                    )
                }
            }
            12 -> {
                val activity = target as ReportActivity
                val nsvScroll = (activity.getViewBinding() as ActivityReportBinding).nsvScroll
                // Posting defers the scroll until after the pending layout pass.
                nsvScroll.post(DispatchRunnable13(nsvScroll, 10))
            }
            13 -> {
                val binding = target as ViewDialogDateConfirmBinding
                val tvAddrTitle = binding.tvAddrTitle
                val layoutParams = tvAddrTitle.getLayoutParams()
                if (layoutParams != null) {
                    val params = layoutParams as LinearLayoutCompat.LayoutParams
                    // A date that wraps past one line pins the title to the top instead of
                    // centring it.
                    params.gravity =
                        if (binding.tvDateWhere.lineCount > 1) Gravity.TOP else Gravity.CENTER_VERTICAL
                    tvAddrTitle.setLayoutParams(params)
                } else {
                    // Missing layout params fail here rather than skipping the gravity change.
                    ErrorReporter.report("null cannot be cast to non-null type androidx.appcompat.widget.LinearLayoutCompat.LayoutParams")
                }
            }
            14 -> {
                val no = target as BitmapSink
                // 16 × 16 pixels × 4 bytes = 1,024 bytes, filled opaque black.
                val bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.BLACK)
                no.accept(bitmap)
            }
            15 -> (target as CompletionTask).complete()
            16 -> {
                val mo = target as Retryable
                try {
                    // A released sink is left untouched.
                    if (!mo.sink.released) {
                        mo.sink.finishCurrent()
                        // Offsets add up across items: items of 2,000,000 µs and 3,000,000 µs give
                        // 5,000,000 µs after both.
                        mo.offsetUs = mo.offsetUs + mo.sink.currentDurationUs
                        mo.sink.currentSource!!.release()
                        mo.sink.currentEnded = false
                        mo.sink.currentIndex++
                        // Wrap around to the first item and count another loop.
                        if (mo.sink.currentIndex == mo.sink.items.count) {
                            mo.sink.currentIndex = 0
                            mo.sink.loopCount++
                        }
                        // Example: with 3 items, index 2 becomes 3, wraps to 0, and loopCount goes
                        // up by one.
                        val item = mo.sink.items.get(mo.sink.currentIndex) as SequenceItem
                        mo.sink.currentSource = mo.sink.sourceFactory.create(
                            item,
                            Looper.myLooper()!!,
                            mo.sink,
                            mo.sink.listener
                        )
                        mo.sink.currentSource!!.start()
                    }
                } catch (e: RuntimeException) {
                    // Any RuntimeException while advancing is reported to the sink as error 1000
                    // instead of propagating.
                    mo.sink.onError(ResultError.create(1000, e))
                }
            }
            17 -> {
                val binding = (target as RecordOverlayView).binding
                binding.bottomArc.visibility = View.VISIBLE
                // The arc starts one full height below its place and slides up over 300 ms. If it
                // has no height yet, it does not move.
                binding.bottomArc.translationY = binding.bottomArc.height.toFloat()
                binding.bottomArc.animate()
                    .translationY(0f)
                    .setDuration(300)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
            }
            18 -> {
                val view = target as SharedRecordView
                // isRecording is cleared first, so a second call does nothing.
                if (view.isRecording && view.onStopRecording != null) {
                    view.isRecording = false
                    view.endAudioRecord(false)
                    view.recordIndicator?.apply {
                        stopWave()
                        visibility = View.GONE
                    }
                }
            }
            19 -> {
                val sy1 = target as DrawableScheduler
                // The flag is cleared before deciding whether to schedule again.
                sy1.isAnimating = false
                val e = sy1.behavior as SideSheetBehavior<*>
                val dragHelper = e.i
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sy1.schedule(sy1.targetState)
                } else if (e.h == 2) {
                    e.x(sy1.targetState)
                }
            }
            20 -> {
                val kg1 = (target as SettingsHolder).owner as AnimationRunner
                kg1.finishRequested = true
                // The request is always recorded, but finish runs only while the state is 2.
                if (kg1.state == 2) kg1.finish()
            }
            21 -> {
                val wk = target as OffsetWrapper
                (wk.host as OffsetHost).callback.onOffset(wk.value)
            }
            22 -> {
                val layout = target as SmartRefreshLayout
                // The refresh runnable runs 2,000 ms later on the layout's handler.
                layout.refreshHandler.postDelayed(
                    RefreshRunnable(layout, 0, false),
                    2000L
                )
            }
            23 -> {
                val zv = target as SurfaceHolderHost
                val surface = zv.surface
                if (surface != null) {
                    // Players detach the video surface before it is released below. The
                    // copy-on-write list tolerates listeners changing meanwhile.
                    for (listener in zv.listeners as CopyOnWriteArrayList<SurfaceListener>) {
                        listener.player.setVideoSurface(null)
                    }
                }
                zv.surfaceTexture?.release()
                surface?.release()
                // Both fields are nulled after release, so a repeated run releases nothing.
                zv.surfaceTexture = null
                zv.surface = null
            }
            24 -> (target as Stoppable).stop()
            25 -> (target as CountDownLatch).countDown()
            26 -> {
                // A null map releases nothing.
                val map = (target as MultiRoleHelper).entries as EntryMap?
                map?.values?.forEach { item ->
                    (item as AdviceItem).onRelease()
                }
            }
            27 -> (target as VideoRecorder).release()
            28 -> (target as SwipeRefreshLayout).f()
            else -> {
                val a1 = (target as Detachable).view
                val parent = a1.getParent()
                // The view is removed only when its parent is a ViewGroup; otherwise it stays as
                // is.
                if (parent is ViewGroup) {
                    parent.removeView(a1)
                }
            }
        }
    }
}
