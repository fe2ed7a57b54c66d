package unnamed

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teltezo.aircraft.common.views.video.ZoomPlayerView
import kotlin.jvm.internal.Ref

/**
 * Applies an animation's frames to a view; kind 6 is ZoomPlayerView's double-tap zoom, whose
 * animator carries scaleX, scaleY, translationX and translationY values for the player layer.
 * Kind 3 is a RecordWaveView bar (target the WaveBar, its 0.2..1.0 height share); kind 4 the
 * swipe card's scroll hint after a refresh (target an IntRef holding the last frame's value, the
 * view the SwipeUserView list, scrolled down by each frame's step).
 */
class HolographicUpdateListener(
    private val target: Any,
    private val view: View,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            3 -> {
                (target as WaveBar).scale = animation.animatedValue as Float
                view.invalidate()
            }
            4 -> {
                val last = target as Ref.IntRef
                val value = animation.animatedValue as Int
                (view as RecyclerView).scrollBy(0, value - last.element)
                last.element = value
            }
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
