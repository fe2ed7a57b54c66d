package unnamed

import androidx.core.widget.NestedScrollView
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.ui.features.user.UserActivity

/**
 * Scroll listeners chosen by kind: 2 the user page's content scroll fades the top bar's background
 * in over the top space (status bar + bar height), so the bar turns solid once content passes under
 * it.
 */
class ScrollListener(
    private val activity: UserActivity,
    private val kind: Byte,
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (kind.toInt() != 2) return
        val fraction = (scrollY.toFloat() / activity.baseTopSpaceHeight.coerceAtLeast(1)).coerceIn(0f, 1f)
        val color = activity.getColor(R.color.md_theme_background)
        activity.binding.toolbar.setBackgroundColor((color and 0xFFFFFF) or ((fraction * 255).toInt() shl 24))
    }
}
