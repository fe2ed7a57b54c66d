package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.views.image.DoubleLikeImageView
import com.teltezo.aircraft.databinding.ActivityGalleryPageBinding
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment

/**
 * Ends a like animation; kind 1 is DoubleLikeImageView's heart. The like gesture is
 * open again once it ends (likeEnabled is its in-progress flag).
 */
class LikeAnimationListener(private val target: Any, private val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // The media page's like button (PreviewPageActions 18): kind 1 ends on the unlike icon, 0 on the like icon
        if (target is PreviewPageFragment) {
            val binding = target.contentBinding as ActivityGalleryPageBinding
            binding.ivLikeAnimation.removeAllAnimatorListeners()
            binding.ivLike.visibility = View.VISIBLE
            binding.ivLike.setImageResource(if (kind == 1) R.drawable.ic_pic_unlike else R.drawable.ic_pic_like)
            binding.ivLikeAnimation.cancelAnimation()
            binding.ivLikeAnimation.visibility = View.INVISIBLE
            return
        }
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
