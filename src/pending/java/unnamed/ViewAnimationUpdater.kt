package unnamed

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.netease.yunxin.nertc.ui.view.GroupCallGridLayout
import com.teltezo.aircraft.common.views.button.AircraftSwitchButton
import com.teltezo.aircraft.common.views.image.burn.FireEffectView
import com.teltezo.aircraft.common.views.web.UiWebProgressBar
import com.teltezo.aircraft.im.views.layout.ChatActionMenuItemContainer

/**
 * One listener shared by many animators; type decides what ref is cast to, so a mismatched pair
 * throws ClassCastException on the first frame.
 */
class ViewAnimationUpdater(
    private val ref: Any,
    private val type: Byte
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type.toInt()) {
            0 -> (ref as AircraftSwitchButton).applyAnimationFrame(animation)

            1 -> {
                val slider = ref as com.google.android.material.slider.b
                val fraction = animation.animatedValue as Float
                val labels = slider.j0
                for (index in 0 until labels.size) {
                    val label = labels[index] as LabelDrawable
                    label.revealScaleX = fraction
                    label.revealScaleY = fraction
                    label.labelAlpha = AnimationMath.lerp(0.0f, 1.0f, 0.19f, 1.0f, fraction)
                    label.invalidateSelf()
                }
                slider.postInvalidateOnAnimation()
            }

            2 -> ChatActionMenuItemContainer.fadeOutTipAnimation(ref as ChatActionMenuItemContainer, animation)

            3 -> {
                val view = ref as AnimatedView
                view.animatedRadius = animation.animatedValue as Float
                view.invalidate(view.dirtyRect)
            }

            4 -> {
                val target = ref as ProgressTarget
                // Reads the fraction from the target's own animator rather than the one passed in,
                // then reshapes it with the target's interpolator.
                target.state.progress = target.interpolator.getInterpolation(
                    target.animator.animatedFraction
                )
            }

            5 -> {
                val view = ref as FireEffectView
                view.frameIndex = animation.animatedValue as Int
                view.invalidate()
            }

            6 -> GroupCallGridLayout.l(ref as GroupCallGridLayout, animation)

            7 -> {
                val drawable = ref as AnimatedCompositionDrawable
                // A null render mode counts as automatic, so only ENABLED redraws itself;
                // otherwise the frame goes to the listener, and is dropped if none is set.
                val renderMode = drawable.renderMode ?: RenderingMode.AUTOMATIC
                if (renderMode == RenderingMode.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.listener?.onFrame(drawable.composition.frame())
                }
            }

            8 -> {
                val target = ref as FadeTarget
                val alpha = animation.animatedValue as Float
                // Drawable alpha runs 0 to 255; for example 0.5 gives 127, since toInt truncates.
                target.drawable.alpha = (255.0f * alpha).toInt()
                target.alpha = alpha
            }

            9 -> {
                val view = ref as AppCompatTextView
                // With width 200 and fraction 0.25 the clip is 0 to 50 pixels, revealing the text
                // from the left.
                val v = view.width * animation.animatedFraction
                view.clipBounds = Rect(0, 0, v.toInt(), view.height)
            }

            10 -> {
                val view = ref as LinearLayoutCompat
                val params = view.layoutParams as ViewGroup.LayoutParams
                params.width = animation.animatedValue as Int
                view.layoutParams = params
            }

            else -> {
                val view = ref as UiWebProgressBar
                view.currentProgress = animation.animatedValue as Float
                view.invalidate()
            }
        }
    }
}
