package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of a picker wheel inside a bottom sheet (kind 0 is the only form): a drag on the
 * wheel scrolls the wheel, so the sheet is asked not to take the gesture over.
 */
class WheelTouchListener(private val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            v.parent?.requestDisallowInterceptTouchEvent(true)
        }
        // The wheel itself still handles the event.
        return false
    }
}
