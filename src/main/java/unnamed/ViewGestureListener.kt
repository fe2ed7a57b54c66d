/*
 * Routes gesture callbacks by category and casts the target to match: 0 is the avatar activity, 1
 * the double-like image view, 3 the zoomable player, and 2 only swallows double taps. Single taps
 * fire the change button, the image view's onSingleClick or the controller toggle. Double taps
 * play a like animation at the finger or zoom the player around it, and scroll and fling pan the
 * zoomed player. In onDoubleTap the else branch treats every category other than 0, 1 and 2 as the
 * player; elsewhere, unmatched categories fall back to the default listener.
 */
package unnamed

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.teltezo.aircraft.common.views.image.DoubleLikeImageView
import com.teltezo.aircraft.common.views.video.ZoomPlayerView
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity
import com.teltezo.aircraft.ui.features.user.avatar.AvatarViewModel

class ViewGestureListener(
    val target: Any,
    val category: Byte,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (category) {
            0.toByte() -> {
                val activity = target as AvatarActivity
                activity.apply {
                    if ((viewModel as AvatarViewModel).isCurrentUser()) {
                        binding.btnChange.performClick()
                    }
                }
                return true
            }

            1.toByte() -> {
                val userProfileImageView = target as DoubleLikeImageView
                userProfileImageView.apply { userProfileImageView.onSingleClick.invoke() }
                return true
            }

            3.toByte() -> {
                val playerView = target as ZoomPlayerView
                playerView.let {
                    // Passes true (show) unless the controller is visible and above half opacity.
                    // A visible controller at alpha 1 passes false and is hidden, while one at
                    // alpha 0.3 is shown.
                    if (it.useController) {
                        ZoomPlayerView.animateControllerVisibility(it, !(it.binding.playerController.visibility == View.VISIBLE
                                && it.binding.playerController.alpha > 0.5f))
                    }
                    return true
                }
            }
        }
        return super.onSingleTapConfirmed(e)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (category) {
            0.toByte() -> {
                var activity = target as AvatarActivity
                activity.apply {
                    val userEntity = (viewModel as AvatarViewModel).userEntityData.value
                    // needsRefresh works as a guard: the first qualifying double tap sets it, and
                    // while it stays true further double taps do nothing. Nothing happens until
                    // the user data has loaded.
                    if (userEntity != null && !needsRefresh) {
                        needsRefresh = true

                        binding.let { binding ->
                            val lp =
                                binding.ivLikeLargeAnimation.layoutParams as ConstraintLayout.LayoutParams
                            // Centers the animation on the touch point: a tap at x = 300 on a view
                            // 200 px wide gives a start margin of 200, so the view spans 200..400.
                            lp.marginStart = e.x.roundFloatToInt() - binding.ivLikeLargeAnimation.width / 2
                            lp.topMargin = e.y.roundFloatToInt() - binding.ivLikeLargeAnimation.height / 2
                            binding.ivLikeLargeAnimation.apply {
                                layoutParams = lp
                                visibility = View.VISIBLE
                                progress = 0f
                                addAnimatorListener(AvatarLikeAnimationListener(activity, 0))
                                playAnimation()
                            }

                            if (!userEntity.iconPraised) activity.playUnlikeAnimation()
                            (viewModel as AvatarViewModel).likeAvatar()
                            CommonUtils.vibrate(activity)
                            ToastUtils2.showToast(activity, "已点赞头像\n对方会收到提醒")
                        }
                    }
                }
            }

            1.toByte() -> {
                val likeImageView = target as DoubleLikeImageView
                // likeEnabled blocks repeat likes once it is set, and disableLike blocks liking
                // entirely; the animation plays and onLikeClick fires only when both are false.
                if (!likeImageView.likeEnabled && !likeImageView.disableLike) {
                    likeImageView.likeEnabled = true
                    val binding = likeImageView.binding
                    val lp = binding.ivLikeAnimation.layoutParams as ConstraintLayout.LayoutParams
                    lp.marginStart = e.x.roundFloatToInt() - binding.ivLikeAnimation.width / 2
                    lp.topMargin = e.y.roundFloatToInt() - binding.ivLikeAnimation.height / 2
                    binding.ivLikeAnimation.apply {

                        layoutParams = lp
                        visibility = View.VISIBLE
                        progress = 0f
                        addAnimatorListener(LikeAnimationListener(likeImageView, 1))
                        playAnimation()
                    }
                    likeImageView.onLikeClick.invoke()
                }
            }

            // Consumes the double tap without any action
            2.toByte() -> {}

            else -> {
                val playerView = target as ZoomPlayerView
                // Toggles between two zoom levels: any scale above minScale zooms back to
                // minScale, and otherwise the player zooms to 2.5.
                val targetScale = if (playerView.zoomScale > playerView.minScale) playerView.minScale else 2.5f
                val focusX = e.x
                val focusY = e.y
                val playerLayer = playerView.binding.playerLayer

                // A layer that has not been measured has no center to zoom around, so the tap is
                // consumed without animating.
                if (playerLayer.width == 0 || playerLayer.height == 0) return true

                val centerX = playerLayer.width / 2f
                val centerY = playerLayer.height / 2f
                val scaleFactor = targetScale / playerView.zoomScale
                // Keeps the tapped point under the finger. Example: width 1000, zoomScale 1, tap
                // at x 700 and translationX 0 give centerX 500, scaleFactor 2.5 and targetTx 200 ×
                // (1 − 2.5) = −300. The point 200 right of center lands at 500 − 300 = 200.
                // Zooming back to minScale recenters at 0.
                val targetTx = if (targetScale == playerView.minScale) 0f
                else playerLayer.translationX + (focusX - centerX - playerLayer.translationX) * (1 - scaleFactor)
                val targetTy = if (targetScale == playerView.minScale) 0f
                else playerLayer.translationY + (focusY - centerY - playerLayer.translationY) * (1 - scaleFactor)
                val maxTx = ((playerLayer.width * targetScale) - playerLayer.width) / 2f
                val maxTy = ((playerLayer.height * targetScale) - playerLayer.height) / 2f
                // maxTx is how far the scaled layer overhangs each side (750 for 1000 at 2.5).
                // coerceAtLeast(0) keeps the range valid below scale 1, because coerceIn throws
                // when the minimum exceeds the maximum.
                val clampedTx = targetTx.coerceIn(-maxTx.coerceAtLeast(0f), maxTx.coerceAtLeast(0f))
                val clampedTy = targetTy.coerceIn(-maxTy.coerceAtLeast(0f), maxTy.coerceAtLeast(0f))

                val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", playerLayer.scaleX, targetScale)
                val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", playerLayer.scaleY, targetScale)
                val txHolder = PropertyValuesHolder.ofFloat("translationX", playerLayer.translationX, clampedTx)
                val tyHolder = PropertyValuesHolder.ofFloat("translationY", playerLayer.translationY, clampedTy)
                val animator = ValueAnimator.ofPropertyValuesHolder(scaleXHolder, scaleYHolder, txHolder, tyHolder)
                animator.duration = 300L
                animator.interpolator = DecelerateInterpolator()
                animator.addUpdateListener(HolographicUpdateListener(playerView, playerLayer, 6))
                animator.start()
                return true
            }
        }
        // Every branch that reaches here consumes the double tap, including categories 0 and 1
        // when their guards skip the action.
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
        when (category) {
            3.toByte() -> {
                val playerView = target as ZoomPlayerView
                val binding = playerView.binding
                // Panning applies only while zoomed. dx and dy are the distance moved since the
                // last event, so subtracting them makes the layer follow the finger.
                if (playerView.zoomScale > playerView.minScale) {
                    binding.playerLayer.translationX -= dx
                    binding.playerLayer.translationY -= dy
                    playerView.clampPlayerTranslation()
                }
                return true
            }
        }
        return super.onScroll(e1, e2, dx, dy)
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        when (category) {
            3.toByte() -> {
                val playerView = target as ZoomPlayerView
                if (playerView.zoomScale > playerView.minScale) {
                    // The fling starts at 0,0 with effectively unbounded limits, and the
                    // last-scroll fields are reset to that same origin.
                    playerView.lastScrollX = 0
                    playerView.lastScrollY = 0
                    playerView.scroller.fling(
                        0,
                        0,
                        velocityX.toInt(),
                        velocityY.toInt(),
                        -Int.MAX_VALUE,
                        Int.MAX_VALUE,
                        -Int.MAX_VALUE,
                        Int.MAX_VALUE
                    )
                    // deferredTask runs on the next animation frame after the fling starts.
                    playerView.postOnAnimation(playerView.deferredTask)
                }
                return true
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
