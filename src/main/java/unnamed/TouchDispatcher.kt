/*
 * Routes one View.OnTouchListener callback to per-screen touch logic chosen by kind, with target
 * cast to the matching screen or view class on every call. A kind paired with the wrong target
 * therefore throws ClassCastException at the first touch. Several branches keep gesture state on
 * the target between calls: the notification bar stores the press position on down, the record
 * button schedules a delayed task on down and clears it on up or cancel, and the shared record
 * view starts recording on down and ends it on up or cancel. Returning true consumes the event,
 * and returning false on down stops the rest of that gesture from reaching this listener.
 */
package unnamed

import com.blankj.utilcode.util.ActivityUtils
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.RecordType
import com.netease.yunxin.kit.chatkit.ui.common.WatchTextMessageDialog
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout
import com.netease.yunxin.kit.chatkit.ui.normal.view.RecordView
import com.netease.yunxin.kit.chatkit.ui.view.input.IPermissionRequest
import com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseForwardSelectorActivity
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ChatMessageRecordViewBinding
import com.teltezo.aircraft.common.views.dialog.city.CityPageFragment
import com.teltezo.aircraft.common.views.image.DoubleLikeImageView
import com.teltezo.aircraft.common.views.notification.AppNotificationBar
import com.teltezo.aircraft.common.views.record.SharedRecordView
import com.teltezo.aircraft.ebox.picker.CameraActivity
import com.teltezo.aircraft.ebox.picker.databinding.ViewRecordBinding
import com.teltezo.aircraft.ebox.picker.views.RecordButton
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity
import kotlin.math.abs

/** Shared touch listener; [kind] selects which view or screen [target] is. */
class TouchDispatcher(val target: Any, val kind: Byte) : View.OnTouchListener {

    /**
     * Each branch returns its own result; no kind falls through into another.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind.toInt()) {
            0 -> {
                // Only a down returns true; consuming it is what keeps the rest of the gesture,
                // including the up, coming to this listener, while every other action returns
                // false.
                val appNotificationBar = target as AppNotificationBar
                var handled = false
                val action = event.action
                // Actions are compared on event.action, so a secondary pointer's down or up, which
                // carries index bits, matches none of them.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP) {
                        // The bar hides on every up, whether or not the release counts as a click.
                        appNotificationBar.hide()
                        // A release close to the press position counts as a click.
                        if (abs(event.x - appNotificationBar.touchStartX) < 5.0f && abs(event.y - appNotificationBar.touchStartY) < 5.0f) {
                            // Example: down at (100, 40) and up at (103, 42) give differences of 3
                            // and 2, both under 5, so the click fires; an up at (106, 40) only
                            // hides the bar.
                            if (appNotificationBar.meetMessage) {
                                Analytics.track("tip-MeetMsg-click", emptyMap())
                            }
                            appNotificationBar.onClickNotification.invoke()
                        }
                    }
                } else {
                    appNotificationBar.touchStartX = event.x
                    appNotificationBar.touchStartY = event.y
                    handled = true
                }
                return handled
            }
            // lazyAction's value is cast to GestureDetector, and the detector's onTouchEvent
            // result decides whether the event is consumed.
            1 -> return ((target as AvatarActivity).lazyAction.value as GestureDetector).onTouchEvent(event)
            // Kinds 2, 7, 9 and the fallback return whatever a static helper on the target's class
            // returns for the same view and event.
            2 -> return BaseForwardSelectorActivity.O(target as BaseForwardSelectorActivity, view, event)
            3 -> {
                val cameraActivity = target as CameraActivity
                val action = event.action
                if (action != MotionEvent.ACTION_DOWN) {
                    // Move and other actions leave the flag unchanged.
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        cameraActivity.surfaceProcessor.useRawTexture = false
                    }
                } else {
                    // The raw texture is used from down until up or cancel, and every event is consumed.
                    cameraActivity.surfaceProcessor.useRawTexture = true
                }
                return true
            }
            4 -> {
                // While a finger is on the letter bar, the parent is kept from intercepting, so
                // vertical drags move the letter popup instead of scrolling the container.
                val cityPageFragment = target as CityPageFragment
                val action = event.action
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            // Clamp the touch position to the bar's height.
                            val touchY = event.y
                            val clampedY = if (touchY < 0.0f) 0.0f else touchY
                            val height = view.height.toFloat()
                            // Example with a 600 px tall bar: y of -8 becomes 0 and y of 700
                            // becomes 600.
                            cityPageFragment.updateLetterPopup(if (clampedY > height) height else clampedY)
                            return true
                        } else if (action != MotionEvent.ACTION_CANCEL) {
                            return true
                        }
                    }
                    // Up or cancel hands interception back to the parent, clears the selection,
                    // hides the popup and restores each letter to the idle color at 12 sp.
                    val parent: ViewParent? = view.parent
                    val viewGroup = parent as? ViewGroup
                    viewGroup?.requestDisallowInterceptTouchEvent(false)
                    cityPageFragment.selectedIndex = -1
                    val flPopup = cityPageFragment.contentBinding.flPopup
                    flPopup.visibility = View.GONE
                    val llBar = cityPageFragment.contentBinding.llBar
                    var index = 0
                    while (index < llBar.childCount) {
                        val next = index + 1
                        // A missing child throws IndexOutOfBoundsException and a child without
                        // tv_letter throws NullPointerException, so every child of llBar must
                        // contain that text view.
                        val childAt = llBar.getChildAt(index) ?: throw IndexOutOfBoundsException()
                        val textView = childAt.findViewById<TextView>(R.id.tv_letter)!!
                        textView.setTextColor(cityPageFragment.requireContext().getColor(R.color.color_66e6e8f2))
                        textView.setTextSize(12.0f)
                        index = next
                    }
                } else {
                    // Down blocks parent interception and shows the popup at the clamped press
                    // position, using the same clamping as move.
                    val parent: ViewParent? = view.parent
                    val viewGroup = parent as? ViewGroup
                    viewGroup?.requestDisallowInterceptTouchEvent(true)
                    val touchY = event.y
                    val clampedY = if (touchY < 0.0f) 0.0f else touchY
                    val height = view.height.toFloat()
                    cityPageFragment.updateLetterPopup(if (clampedY > height) height else clampedY)
                }
                return true
            }
            5 -> {
                // Every event goes to the image view's detector and is always consumed.
                DoubleLikeImageView.forwardTouchToDetector(target as DoubleLikeImageView, event)
                return true
            }
            6 -> {
                val editProfileActivity = target as EditProfileActivity
                // On release, the scroll view animates so that llIntro's top edge reaches the top
                // of the visible area and any horizontal offset returns to zero. For example, a
                // top of 800 with scrollY 300 scrolls down by 500.
                if (event.action == MotionEvent.ACTION_UP) {
                    val nestedScrollView: NestedScrollView = editProfileActivity.binding.nsvScroll
                    val top = editProfileActivity.binding.llIntro.top
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.scrollX, top - nestedScrollView.scrollY)
                }
                // Returning false leaves the event unconsumed, so the touched view still handles
                // the gesture itself.
                return false
            }
            7 -> return MessageBottomLayout.n(target as MessageBottomLayout, view, event)
            8 -> {
                // The timeout task runs only if the press lasts at least 100 ms; an earlier up or
                // cancel removes it from flRecord's queue before it fires.
                val recordButton = target as RecordButton
                val runnable = recordButton.timeoutTask
                val viewRecordBinding: ViewRecordBinding = recordButton.binding
                val action = event.action
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        viewRecordBinding.flRecord.removeCallbacks(runnable)
                        // The reset runs only while a countdown timer is set; nulling it means a
                        // later up or cancel skips the reset.
                        val countDownTimer: CountDownTimer? = recordButton.countDownTimer
                        if (countDownTimer != null) {
                            countDownTimer.cancel()
                            recordButton.countDownTimer = null
                            recordButton.resetState()
                        }
                    }
                } else {
                    viewRecordBinding.flRecord.postDelayed(runnable, 100L)
                }
                return true
            }
            9 -> return RecordView.a(target as RecordView, view, event)
            10 -> {
                val sharedRecordView = target as SharedRecordView
                // This branch reads actionMasked, so pointer index bits in the action do not
                // change which case matches, unlike the branches that read event.action.
                val actionMasked = event.actionMasked
                if (actionMasked != MotionEvent.ACTION_DOWN) {
                    if (actionMasked != MotionEvent.ACTION_UP) {
                        // While recording, each move passes the raw screen y to the indicator so
                        // it can update its cancel mode.
                        if (actionMasked == MotionEvent.ACTION_MOVE) {
                            if (sharedRecordView.recording) {
                                val recordIndicatorView: RecordOverlayView? = sharedRecordView.recordIndicator
                                recordIndicatorView?.updateCancelMode(event.rawY)
                            }
                            return true
                        } else if (actionMasked != MotionEvent.ACTION_CANCEL) {
                            return true
                        }
                    }
                    // The recording flag guards this path, so an up after a refused or declined
                    // start does nothing.
                    if (sharedRecordView.recording) {
                        sharedRecordView.recording = false
                        // A cancelled gesture always discards the recording.
                        var cancel = true
                        if (event.actionMasked != MotionEvent.ACTION_CANCEL) {
                            val indicator: RecordOverlayView? = sharedRecordView.recordIndicator
                            // On up, cancel follows the indicator's cancel mode, and without an
                            // indicator the recording is kept.
                            cancel = indicator != null && indicator.cancelMode
                        }
                        sharedRecordView.endAudioRecord(cancel)
                        val indicator: RecordOverlayView? = sharedRecordView.recordIndicator
                        if (indicator != null) {
                            indicator.stopWave()
                            indicator.visibility = View.GONE
                        }
                    }
                } else {
                    val permissionRequest: IPermissionRequest? = sharedRecordView.permissionRequest
                    val visibleRect = sharedRecordView.visibleRect
                    val recordBinding: ChatMessageRecordViewBinding = sharedRecordView.recordBinding
                    // A null permissionRequest skips the check. If the request returns false, the
                    // down is not consumed, so this listener gets no further events of that
                    // gesture.
                    if (permissionRequest != null && !permissionRequest.requestPermission("android.permission.RECORD_AUDIO")) {
                        return false
                    }
                    // With an external start callback the view defers to it. A false result
                    // consumes the down without recording; otherwise startRecord is used and the
                    // internal AudioRecorder is not touched.
                    val onStartRecording = sharedRecordView.onStartRecording
                    if (onStartRecording != null) {
                        if (!onStartRecording.invoke()) {
                            return true
                        }
                        sharedRecordView.startRecord()
                    } else {
                        // The internal recorder is created on the first press and reused for later
                        // ones.
                        if (sharedRecordView.audioRecorder == null) {
                            sharedRecordView.audioRecorder = AudioRecorder(sharedRecordView.context, RecordType.AAC, 60, sharedRecordView.recordCallback)
                        }
                        val context: Context = sharedRecordView.context
                        val activity: Activity? = ActivityUtils.getActivityByContext(context)
                        if (activity != null) {
                            val window: Window? = activity.window
                            // The keep-screen-on flag is set only on this internal-recorder path.
                            window?.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        }
                        val audioRecorder: AudioRecorder? = sharedRecordView.audioRecorder
                        audioRecorder?.startRecord()
                    }
                    sharedRecordView.recording = true
                    if (onStartRecording != null) {
                        // The max-duration timeout is posted only on the callback path and only
                        // for a positive limit; zero or less posts nothing.
                        val maxDuration = sharedRecordView.externalMaxDurationMillis
                        if (maxDuration > 0L) {
                            sharedRecordView.postDelayed(sharedRecordView.maxTimeRunnable, maxDuration)
                        }
                    }
                    // From here both paths share the same setup: keep the screen on, stop parent
                    // interception, and store the button's screen bounds in visibleRect.
                    sharedRecordView.keepScreenOn = true
                    val parent: ViewParent? = sharedRecordView.parent
                    parent?.requestDisallowInterceptTouchEvent(true)
                    val location = IntArray(2)
                    recordBinding.recordButton.getLocationOnScreen(location)
                    // Example: an on-screen location of (40, 1500) with a 120 by 120 button gives
                    // left 40, top 1500, right 160 and bottom 1620.
                    visibleRect.set(location[0], location[1], recordBinding.recordButton.width + location[0], location[1] + recordBinding.recordButton.height)
                    val shownIndicator: RecordOverlayView? = sharedRecordView.recordIndicator
                    shownIndicator?.show()
                    val indicator: RecordOverlayView? = sharedRecordView.recordIndicator
                    if (indicator != null) {
                        // The cancel threshold sits 32 dp above the button's top edge, in screen
                        // coordinates.
                        indicator.cancelThreshold = visibleRect.top - DimenUtils.dpToPx(32)
                        val indicatorLocation = IntArray(2)
                        indicator.getLocationOnScreen(indicatorLocation)
                        val layoutMic = indicator.binding.layoutMic
                        val layoutParams = layoutMic.layoutParams as ConstraintLayout.LayoutParams
                        // Align the mic layout with the record button, never above the indicator.
                        val offset = visibleRect.top - indicatorLocation[1]
                        // Example: a button top of 1500 and an indicator top of 200 give a 1300 px
                        // margin; an indicator at 1600 gives -100, which becomes 0.
                        layoutParams.topMargin = if (offset >= 0) offset else 0
                        layoutMic.layoutParams = layoutParams
                    }
                    val movedIndicator: RecordOverlayView? = sharedRecordView.recordIndicator
                    // Cancel mode is set from the press position at once, so it is current before
                    // the first move arrives.
                    movedIndicator?.updateCancelMode(event.rawY)
                }
                return true
            }
            else -> return WatchTextMessageDialog.O(target as WatchTextMessageDialog, view, event)
        }
    }
}
