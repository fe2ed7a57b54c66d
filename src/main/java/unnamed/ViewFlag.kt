package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView

/**
 * Touch listener of a journey card's image grid: touches on the grid's empty area (no image under
 * the finger) act on the card itself - a long press runs the card's action button
 * (DispatchRunnable9 19 clicks it and sets [clicked]), a tap is the card's own click.
 */
class ViewFlag(
    val listener: JourneyHost,
    val data: JourneyResponse,
    val view: JourneyView,
) : View.OnTouchListener {

    // Set once the long press has run, so the finger's release does nothing more.
    var clicked = false

    private val longPress = DispatchRunnable9(view, this, 19)
    private var downX = 0f
    private var downY = 0f
    private var tracking = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val rv = v as RecyclerView
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                clicked = false
                tracking = rv.findChildViewUnder(event.x, event.y) == null
                downX = event.x
                downY = event.y
                if (tracking) {
                    rv.postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                if (tracking && (Math.abs(event.x - downX) > slop || Math.abs(event.y - downY) > slop)) {
                    tracking = false
                    rv.removeCallbacks(longPress)
                }
            }

            MotionEvent.ACTION_UP -> {
                rv.removeCallbacks(longPress)
                if (clicked) {
                    clicked = false
                    return true
                }
                if (tracking) {
                    tracking = false
                    view.performClick()
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                tracking = false
                rv.removeCallbacks(longPress)
            }
        }
        return false
    }
}
