/*
 * Applies each animation frame to a lazily resolved view. Category 0 sets its layout width and
 * category 1 its height, both from the rounded Float value; any other category sets a TextView
 * text color from an Int value.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class ViewAnimatorUpdater(
    val target: Lazy<*>,
    val category: Byte,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (category) {
            0.toByte() -> {
                val view = target.value as View
                val lp = view.layoutParams as ViewGroup.LayoutParams
                lp.width = (animation.animatedValue as Float).roundFloatToInt()
                // Reassigning the params makes the view request a new layout, which changing the
                // field alone does not do.
                view.layoutParams = lp
            }

            1.toByte() -> {
                val view = target.value as View
                val lp = view.layoutParams as ViewGroup.LayoutParams
                lp.height = (animation.animatedValue as Float).roundFloatToInt()
                view.layoutParams = lp
            }

            else -> {
                (target.value as TextView).setTextColor(animation.animatedValue as Int)
            }
        }
    }
}
