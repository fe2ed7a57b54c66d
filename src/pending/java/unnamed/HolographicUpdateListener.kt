package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.teltezo.aircraft.common.views.video.ZoomPlayerView

/**
 * Applies an animation's frames to a view; kind 6 is ZoomPlayerView's double-tap zoom, whose
 * animator carries scaleX, scaleY, translationX and translationY values for the player layer.
 */
class HolographicUpdateListener(
    private val target: Any,
    private val view: View,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            6 -> {
                val playerView = target as ZoomPlayerView
                val scale = animation.getAnimatedValue("scaleX") as Float
                view.scaleX = scale
                view.scaleY = animation.getAnimatedValue("scaleY") as Float
                view.translationX = animation.getAnimatedValue("translationX") as Float
                view.translationY = animation.getAnimatedValue("translationY") as Float
                // The pinch and pan handlers read the current zoom from zoomScale.
                playerView.zoomScale = scale
            }
        }
    }
}
