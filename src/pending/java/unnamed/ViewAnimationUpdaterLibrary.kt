package unnamed

import android.animation.ValueAnimator

/**
 * The library cases R8 merged into ViewAnimationUpdater: 1 material BaseSlider's label reveal
 * (its private label list), 7 lottie's frame update, and 3, 4 and 8, frame steps of library views
 * and drawables (a radius, an interpolated progress, a drawable fade) that no app class has. No
 * app job builds these types, so they wait here beside the library copies, lines unchanged.
 * ViewAnimationUpdater keeps the app cases.
 */
class ViewAnimationUpdaterLibrary(
    private val ref: Any,
    private val type: Byte
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type.toInt()) {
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

            else -> Unit
        }
    }
}
