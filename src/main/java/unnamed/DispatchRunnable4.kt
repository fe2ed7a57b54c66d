/*
 * Picks one deferred action by the byte kind and runs it against target, which each branch casts
 * to the type its kind expects, so the creator must pair kind and target correctly. The longest
 * branches tear down a GL surface processor and start a video recording. The teardown releases, in
 * order, the input, each output, the shader programs, the PixelFree instance, the EGL objects and
 * the processing thread. The recording branch also resets the record button, runs its animations
 * and its countdown. Other branches adjust layout gravity, slide in an arc, stop an audio
 * recording, post a scroll or release a latch.
 */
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
import androidx.camera.video.FileOutputOptions
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.net.toFile
import com.blankj.utilcode.util.PermissionUtils
import androidx.media3.ui.PlayerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.sidesheet.SideSheetBehavior
import com.gyf.immersionbar.NotchUtils
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.NormalChatFragment
import com.netease.yunxin.kit.chatkit.ui.view.media.PhotoView
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity
import com.teltezo.aircraft.common.databinding.ViewDialogDateConfirmBinding
import com.teltezo.aircraft.common.views.record.SharedRecordView
import com.teltezo.aircraft.ebox.picker.CameraActivity
import com.teltezo.aircraft.ebox.picker.views.RecordButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
     * A target of the wrong type for its kind throws ClassCastException. Kinds 0, 1, 3, 5, 6, 8, 9,
     * 11, 14 to 16, 19 to 24, 26 to 28 and the default (library copies) live in
     * DispatchRunnable4Library; here they and any kind not listed below do nothing.
     */
    override fun run() {
        // The byte is widened to Int so it can match the integer branch labels.
        when (kind.toInt()) {
            2 -> P2PCallFragmentActivity.I(target as P2PCallFragmentActivity)
            4 -> {
                val processor = target as PixelFreeSurfaceProcessor
                val outputs = processor.outputs
                // The current input is released and cleared before any output is torn down.
                processor.currentInput?.let { processor.releaseInput(it) }
                processor.currentInput = null
                (outputs.toList() as List<OutputTarget>).forEach { output ->
                    if (!output.initialized) {
                        // The flag is set before the release calls, so a later pass over the same
                        // output object skips it.
                        output.initialized = true
                        processor.eglEnvironment?.let { env ->
                            val eglSurface = output.eglSurface
                            // The sentinel EGL_NO_SURFACE is never handed to eglDestroySurface.
                            if (eglSurface != EGL14.EGL_NO_SURFACE) {
                                EGL14.eglDestroySurface(env.display as EGLDisplay, eglSurface)
                            }
                        }
                        output.surface.release()
                        output.surfaceOutput.close()
                    }
                }
                // Clearing only after the loop leaves the processor holding no released outputs.
                outputs.clear()
                processor.intermediateBuffer.release()
                processor.externalProgram?.let { program -> GLES20.glDeleteProgram(program.program) }
                // Nulling the field after deletion stops a repeated teardown from deleting the
                // same program handle again.
                processor.externalProgram = null
                processor.textureProgram?.let { program -> GLES20.glDeleteProgram(program.program) }
                processor.textureProgram = null
                // The ready flag makes the PixelFree release happen at most once per
                // initialisation.
                if (processor.pixelFreeReady) {
                    val pixelFree = processor.pixelFree
                    Log.d("[PixelFree]", "PixelFree release~")
                    pixelFree.release()
                    processor.pixelFreeReady = false
                }
                processor.eglEnvironment?.let { env ->
                    if (env.display as EGLDisplay != EGL14.EGL_NO_DISPLAY) {
                        if (env.surface as EGLSurface != EGL14.EGL_NO_SURFACE) {
                            // EGL objects go in order: the surface, then the context, then the
                            // display is terminated.
                            EGL14.eglDestroySurface(env.display as EGLDisplay, env.surface as EGLSurface)
                        }
                        EGL14.eglDestroyContext(env.display as EGLDisplay, env.context as EGLContext)
                        EGL14.eglTerminate(env.display as EGLDisplay)
                        // Resetting to the sentinels makes the display check above fail on a
                        // repeat call.
                        env.display = EGL14.EGL_NO_DISPLAY
                        env.context = EGL14.EGL_NO_CONTEXT
                        env.surface = EGL14.EGL_NO_SURFACE
                        env.config = null
                    }
                }
                processor.eglEnvironment = null
                // quitSafely lets messages already due finish before the thread's looper stops.
                processor.processingThread.quitSafely()
            }
            7 -> (target as PlayerView).invalidate()
            10 -> {
                val button = target as RecordButton
                val listener = button.listener
                // With no listener no recording starts, but the button below is still reset,
                // animated and timed.
                if (listener != null) {
                    val activity = listener as CameraActivity
                    activity.releaseCamera()
                    val videoCapture = activity.videoCapture
                    if (videoCapture != null) {
                        val requestedVideoCaptureOutputFileUri =
                            IntentCompat.getParcelableExtra(activity.intent, "output", Uri::class.java)
                        // toFile only accepts the file scheme, so a missing extra or a content URI
                        // starts no recording.
                        if (requestedVideoCaptureOutputFileUri != null && requestedVideoCaptureOutputFileUri.scheme == "file") {
                            val file = requestedVideoCaptureOutputFileUri.toFile()
                            // Deleting an existing file makes the recording write to a fresh file.
                            if (file.exists()) file.delete()
                            // camera-video's public recording start (Recorder.prepareRecording,
                            // PendingRecording.withAudioEnabled/start), whose body was inlined
                            // here: withAudioEnabled throws without the RECORD_AUDIO grant, and
                            // start throws while another recording is still in progress.
                            val pendingRecording = videoCapture.output.prepareRecording(activity, FileOutputOptions.Builder(file).build())
                            // Without the grant the recording carries video only.
                            if (PermissionUtils.isGranted("android.permission.RECORD_AUDIO")) {
                                pendingRecording.withAudioEnabled()
                            }
                            val mainExecutor = ContextCompat.getMainExecutor(activity)
                            // Recording events arrive on the main thread through
                            // JourneyAddActivity2 case 3. The returned Recording is kept on the
                            // activity.
                            activity.recording = pendingRecording.start(mainExecutor, JourneyAddActivity2(activity, 3))
                        }
                    }
                }
                // Progress starts at 0 out of maxRecord and all scales return to 1, so each press
                // animates from rest.
                button.binding.pbProgress.progress = 0
                button.binding.pbProgress.max = button.maxRecord
                button.binding.pbProgress.scaleX = 1f
                button.binding.pbProgress.scaleY = 1f
                button.binding.vRecord.scaleX = 1f
                button.binding.vRecord.scaleY = 1f
                // Over 300 ms the value goes 1 to 1.2 and back to 1, and each frame is handed to
                // RecordAnimationListener case 0.
                val scaleAnimator = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                    duration = 300
                    addUpdateListener(RecordAnimationListener(button, 0))
                    start()
                }
                // This runs at the same time as the animation above, dipping 1 to 0.95 and back
                // over 300 ms, through listener case 1.
                val pulseAnimator = ValueAnimator.ofFloat(1f, 0.95f, 1f).apply {
                    duration = 300
                    addUpdateListener(RecordAnimationListener(button, 1))
                    start()
                }
                // Cancelling the previous timer keeps a single countdown running per button.
                button.countDownTimer?.cancel()
                // The same maxRecord value sets both the progress bar maximum and the timer
                // argument.
                val max = button.maxRecord.toLong()
                button.countDownTimer = RecordCountDownTimer(button, max).apply { start() }
            }
            12 -> {
                val activity = target as ReportActivity
                val nsvScroll = activity.getBinding().nsvScroll
                // Posting queues the scroll on the view's message queue, so it runs after work
                // already queued there.
                nsvScroll.post(DispatchRunnable13(nsvScroll, 10))
            }
            13 -> {
                val binding = target as ViewDialogDateConfirmBinding
                val tvAddrTitle = binding.tvAddrTitle
                val layoutParams = tvAddrTitle.getLayoutParams()
                if (layoutParams != null) {
                    val params = layoutParams as LinearLayoutCompat.LayoutParams
                    // If tvDateWhere wraps to two lines the title sticks to TOP. With one line it
                    // is CENTER_VERTICAL.
                    params.gravity =
                        if (binding.tvDateWhere.lineCount > 1) Gravity.TOP else Gravity.CENTER_VERTICAL
                    // Setting the params again is what makes the view lay out with the new
                    // gravity.
                    tvAddrTitle.setLayoutParams(params)
                } else {
                    // Missing layout params are reported instead of thrown, and the gravity stays
                    // unchanged.
                    ErrorReporter.report("null cannot be cast to non-null type androidx.appcompat.widget.LinearLayoutCompat.LayoutParams")
                }
            }
            17 -> {
                val binding = (target as RecordOverlayView).binding
                binding.bottomArc.visibility = View.VISIBLE
                // The arc starts one full height below its place and slides up, for example from
                // 120 px to 0 over 300 ms. A height of 0 shows no slide.
                binding.bottomArc.translationY = binding.bottomArc.height.toFloat()
                binding.bottomArc.animate()
                    .translationY(0f)
                    .setDuration(300)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
            }
            18 -> {
                val view = target as SharedRecordView
                // Stopping needs both an active recording and a stop callback. Clearing recording
                // first makes a repeated run skip.
                if (view.recording && view.onStopRecording != null) {
                    view.recording = false
                    view.endAudioRecord(false)
                    view.recordIndicator?.apply {
                        stopWave()
                        visibility = View.GONE
                    }
                }
            }
            // The latch releases its waiting threads only once its count reaches zero.
            25 -> (target as CountDownLatch).countDown()
            // The default (a view detached from its parent) is in DispatchRunnable4Library.
            else -> {}
        }
    }
}
