package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Yields the view itself first; only a ViewGroup adds its descendants after it.
 */
private fun ViewChildWalkerLambda(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(ViewTreeIterator(GroupChildIterator(view, 3)))
    }
}
