package unnamed

import android.view.View

/**
 * Sets a click listener that ignores taps within [interval] ms of the last handled one, the
 * Kotlin form of ViewClickUtils.setThrottledClick.
 */
fun View.click(interval: Long, onClick: (View) -> Unit) {
    ViewClickUtils.setThrottledClick(this, interval, onClick)
}
