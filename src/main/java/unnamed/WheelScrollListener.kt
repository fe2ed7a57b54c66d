package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Scroll listener of a picker wheel (kind 0 is the only form): when another row reaches the middle
 * of the wheel, its adapter position is remembered in lastPosition and handed to onScroll, and the
 * click sound plays (at most once per CLICK_GAP_MS, counted from lastClickTime).
 */
class WheelScrollListener(
    private val manager: LinearLayoutManager,
    private val lastPosition: Ref.IntRef,
    private val view: RecyclerView,
    private val onScroll: (Any?) -> Unit,
    private var lastClickTime: Long,
    private val kind: Int,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val middle = view.height / 2
        var position = RecyclerView.NO_POSITION
        for (i in 0 until manager.childCount) {
            val child = manager.getChildAt(i) ?: continue
            if (child.top <= middle && child.bottom > middle) {
                position = manager.getPosition(child)
                break
            }
        }
        if (position == RecyclerView.NO_POSITION || position == lastPosition.element) return
        lastPosition.element = position
        onScroll(position)
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= CLICK_GAP_MS) {
            lastClickTime = now
            // LazyFactory kind 8 plays SoundHolder's click sample.
            LazyFactory(8.toByte()).invoke()
        }
    }

    private companion object {
        const val CLICK_GAP_MS = 50L
    }
}
