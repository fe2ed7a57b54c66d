/*
 * Forwards each animator frame to one view, picked by type. For most types it reads the animator's
 * value or fraction and writes it onto the view: a frame index, a clip rectangle, a width or a
 * progress. Types 0, 2 and 6 pass the animator to the view's own handler.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.netease.yunxin.nertc.ui.view.GroupCallGridLayout
import com.teltezo.aircraft.common.views.button.AircraftSwitchButton
import com.teltezo.aircraft.common.views.image.burn.FireEffectView
import com.teltezo.aircraft.common.views.web.UiWebProgressBar
import com.teltezo.aircraft.im.views.layout.ChatActionMenuItemContainer

/**
 * One listener shared by many animators; type decides what ref is cast to, so a mismatched pair
 * throws ClassCastException on the first frame. The library cases (1, 3, 4, 7, 8) are in
 * ViewAnimationUpdaterLibrary.
 */
class ViewAnimationUpdater(
    private val ref: Any,
    private val type: Byte
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Runs once per frame, so every cast here is repeated on each update.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type.toInt()) {
            0 -> (ref as AircraftSwitchButton).applyAnimationFrame(animation)

            2 -> ChatActionMenuItemContainer.fadeOutTipAnimation(ref as ChatActionMenuItemContainer, animation)

            5 -> {
                val view = ref as FireEffectView
                // animatedValue is cast to Int, so the animator must be built with int values.
                view.frameIndex = animation.animatedValue as Int
                view.invalidate()
            }

            6 -> GroupCallGridLayout.l(ref as GroupCallGridLayout, animation)

            9 -> {
                val view = ref as AppCompatTextView
                // The text is revealed from the left. With a width of 200 and a fraction of 0.25,
                // the clip is 0..50 wide and keeps the full height.
                val v = view.width * animation.animatedFraction
                view.clipBounds = Rect(0, 0, v.toInt(), view.height)
            }

            10 -> {
                val view = ref as LinearLayoutCompat
                val params = view.layoutParams as ViewGroup.LayoutParams
                // Reassigning layoutParams below makes the new width take effect on the next
                // layout pass.
                params.width = animation.animatedValue as Int
                view.layoutParams = params
            }

            else -> {
                // Any type not matched above lands here, and animatedValue must be a Float.
                val view = ref as UiWebProgressBar
                view.currentProgress = animation.animatedValue as Float
                view.invalidate()
            }
        }
    }
}
