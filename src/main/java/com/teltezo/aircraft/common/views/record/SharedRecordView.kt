/*
 * A press-to-talk recording panel built on the chat kit's RecordView. Touches on the record button
 * go to TouchDispatcher. On attach, a full-screen RecordOverlayView is added to the root view, and
 * on detach it is removed. startRecord and endRecord switch the panel between its recording look
 * and its idle look. Stopping goes through endAudioRecord, which uses the onStopRecording hook
 * when one is set and AudioRecorder otherwise. Any recording in progress is finished when the
 * window stops being visible or the view is detached.
 */
package com.teltezo.aircraft.common.views.record

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.yunxin.kit.chatkit.ui.normal.view.RecordView
import com.netease.yunxin.kit.chatkit.ui.view.input.IPermissionRequest
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ChatMessageRecordViewBinding
import java.util.Objects
import unnamed.RecordOverlayView
import unnamed.TouchDispatcher
import unnamed.findActivity

open class SharedRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecordView(context, attrs) {

    var onStartRecording: (() -> Boolean)? = null
    /**
     * When this hook is set, endAudioRecord calls it and resets the UI itself instead of using
     * audioRecorder.
     */
    var onStopRecording: ((Boolean) -> Unit)? = null
    var externalMaxDurationMillis: Long = 0

    internal var audioRecorder: AudioRecorder? = null
    internal var permissionRequest: IPermissionRequest? = null
    internal var recordCallback: IAudioRecordCallback? = null

    internal var recordIndicator: RecordOverlayView? = null
    internal var recording: Boolean = false
    /**
     * Assumes the record layout is this view's first child; children.first() throws if there are
     * none.
     */
    internal val recordBinding = ChatMessageRecordViewBinding.bind(this.children.first())
    internal val visibleRect = Rect()
    /**
     * Scheduled elsewhere and cancelled in endAudioRecord; it passes -1 through recordReachMaxTime
     * to handleEndRecord.
     */
    internal val maxTimeRunnable = Runnable {
        recordReachMaxTime(-1)
    }

    init {
        setBackgroundColor(context.getColor(R.color.color_ff202740))
        val params = recordBinding.root.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        recordBinding.root.layoutParams = params

        recordBinding.recordPressedToSpeak.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = 0
            bottomToTop = recordBinding.recordButton.id
            // A chain style of 2 is ConstraintLayout's CHAIN_PACKED, so the label and button sit
            // together as a group.
            verticalChainStyle = 2
        }
        recordBinding.recordButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = 0
        }
        // The press logic (permission, start, cancel threshold, end) is TouchDispatcher's kind 10.
        recordBinding.recordButton.setOnTouchListener(TouchDispatcher(this, 10))
    }

    override fun endRecord() {
        setBackgroundColor(context.getColor(R.color.color_ff202740))
        recordBinding.recordPressedToSpeak.isVisible = true
        val recordIndicator = this.recordIndicator
        if (recordIndicator != null) {
            recordIndicator.stopWave()
            recordIndicator.isGone = true
        }
        this.recordIndicator?.stopWave()
    }

    /**
     * The flag is cleared before stopping, so a second call does not stop the recording again.
     * endRecord runs even when nothing is being recorded.
     */
    fun finishRecording() {
        if (recording) {
            recording = false
            endAudioRecord(true)
        }
        endRecord()
    }

    fun endAudioRecord(fromTouch: Boolean) {
        // Removes a pending max-time end so it cannot fire after the recording has stopped.
        removeCallbacks(maxTimeRunnable)
        keepScreenOn = false
        // Clears both the view's keep-screen-on setting and the activity window's flag.
        context.findActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onStopRecording?.let {
            it.invoke(fromTouch)
            endRecord()
        } ?: run {
            audioRecorder?.completeRecord(fromTouch)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The overlay is created only once per attach and added to the root view so it can cover
        // more than this panel. If rootView is not a ViewGroup, the decor view is used instead,
        // and without an activity no overlay is made.
        if (recordIndicator == null) {
            val activity = context.findActivity() ?: return
            val rootView = this.rootView as? ViewGroup
                ?: (activity.window.decorView as? ViewGroup ?: return)
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).let {
                recordIndicator = RecordOverlayView(Objects.requireNonNull(context))
                // Kept hidden until startRecord shows it.
                recordIndicator?.isInvisible = true
                recordIndicator?.apply {
                    rootView.addView(this, it)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        finishRecording()
        val indicator = recordIndicator
        // Cleared so that a later attach builds a new overlay.
        recordIndicator = null
        val parent = indicator?.parent as? ViewGroup
        if (indicator != null && parent != null) {
            // Removal is posted instead of done at once, so the parent's children do not change
            // inside this detach callback.
            Handler(Looper.getMainLooper()).post {
                parent.removeView(indicator)
            }
        }
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Both INVISIBLE and GONE end any recording in progress.
        if (visibility != VISIBLE) {
            finishRecording()
        }
    }

    override fun recordReachMaxTime(maxTime: Int) {
        audioRecorder?.handleEndRecord(true, maxTime)
    }

    /**
     * The request and the callback are only stored in fields here and are not passed to the
     * superclass.
     */
    override fun setPermissionRequest(request: IPermissionRequest?) {
        this.permissionRequest = request
     }

    override fun setRecordCallback(callback: IAudioRecordCallback?) {
        this.recordCallback = callback
    }

    /**
     * Switches to the recording look: a transparent background, the label hidden without giving up
     * its space, and the overlay shown with its wave running.
     */
    override fun startRecord() {
        setBackgroundColor(Color.TRANSPARENT)
        recordBinding.recordPressedToSpeak.isInvisible = true
        recordIndicator?.show()
        recordIndicator?.startWave()
    }

    companion object {
        const val DEFAULT_FLAG = 0x00
    }
}
