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
import com.teltezo.aircraft.databinding.ActivityReportBinding
import com.teltezo.aircraft.ebox.picker.CameraActivity
import com.teltezo.aircraft.ebox.picker.views.RecordButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.teltezo.aircraft.ui.features.user.report.ReportActivity

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/**
 * The library cases R8 merged into DispatchRunnable4: 0, 1 and 3 the IM chat kit's, ImmersionBar's
 * and the photo view's own lambdas, 5, 6, 8, 15, 20, 24 and 27 media and camera
 * library releases and completions, 9 ProcessLifecycleOwner's delayed pause/stop dispatch, 11
 * camera-video Recorder's setupVideo retry, 14 a placeholder 16x16 black bitmap, 16 media3
 * sequence player's advance to the next item, 19 material SideSheetBehavior's settle runnable, 21
 * media3 seek-offset relay (posted by the OffsetWrapper copy), 22 SmartRefreshLayout's delayed
 * refresh, 23 media3 spherical surface release, 26 the MultiRoleHelperLibrary copy's release, 28
 * SwipeRefreshLayout's own runnable and the default, a view detached from its parent. They drive
 * the libraries' private state, have no public form and only library copies post them (no app
 * code builds these kinds), so they wait here beside the library copies, lines unchanged.
 * DispatchRunnable4 keeps the app kinds.
 */
class DispatchRunnable4Library(
    val target: Any,
    val kind: Byte
) : Runnable {

    /** Kinds 4, 7, 10, 12, 13, 17, 18 and 25 are DispatchRunnable4's; here they fall to the default. */
    override fun run() {
        when (kind.toInt()) {
            0 -> NormalChatFragment.Z(target as NormalChatFragment)
            1 -> NotchUtils.a(target as Window)
            3 -> PhotoView.a(target as PhotoView)
            5 -> (target as RefCounter).count--
            6 -> (target as Releasable).release()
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
            26 -> {
                // A null map releases nothing.
                val map = (target as MultiRoleHelperLibrary).entries as EntryMap?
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
