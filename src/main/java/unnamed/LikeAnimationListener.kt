package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.teltezo.aircraft.common.views.image.DoubleLikeImageView

/**
 * Ends a double-tap like animation; kind 1 is DoubleLikeImageView's heart. The like gesture is
 * open again once it ends (likeEnabled is its in-progress flag).
 */
class LikeAnimationListener(private val target: Any, private val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            1 -> {
                val view = target as DoubleLikeImageView
                view.binding.ivLikeAnimation.removeAllAnimatorListeners()
                view.binding.ivLikeAnimation.cancelAnimation()
                // INVISIBLE keeps the animation's space, as the avatar screen's like does.
                view.binding.ivLikeAnimation.visibility = View.INVISIBLE
                view.likeEnabled = false
            }
        }
    }
}
