package unnamed

import org.libpag.PAGView

/**
 * A PAG view listener that only needs the end of an animation; the other callbacks do nothing.
 */
interface PagAnimationListener : PAGView.PAGViewListener {
    override fun onAnimationStart(view: PAGView) {}

    override fun onAnimationCancel(view: PAGView) {}

    override fun onAnimationRepeat(view: PAGView) {}

    override fun onAnimationUpdate(view: PAGView) {}
}
