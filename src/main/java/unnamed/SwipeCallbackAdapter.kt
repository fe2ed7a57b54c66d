package unnamed

import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment

/**
 * Two callbacks of the card page. Kind 0 is the card adapter's first bind of a position
 * (card, position): the next page is fetched when the stack is about to run out. Kind 1 is the
 * account observer (user, logged in): the top tip depends on the user's avatar and profile, so it
 * is worked out again.
 */
class SwipeCallbackAdapter(
    @JvmField val fragment: SwipeFragment,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind.toInt()) {
            0 -> fragment.prefetchNextPage(p2 as Int)
            else -> if (fragment.isAdded) fragment.updateVerifyTip()
        }
    }
}
