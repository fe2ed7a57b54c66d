package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.teltezo.aircraft.common.views.image.burn.BurnAnimationView

/**
 * Loads the burned picture so the fire covers exactly where it is drawn in [burnView] (centred and
 * fitted), then starts the burn. Without a picture the fire covers the whole view.
 */
class BurnTarget(
    private val burnAnimation: BurnAnimationView,
    private val burnView: View,
    private val onFinished: BurnCallback,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The thumbnail stands in when the page gave no view of its own to burn
        if (burnView === burnAnimation.binding.burnThumb) {
            burnAnimation.binding.burnThumb.setImageBitmap(resource)
        }
        burnAnimation.startBurnAnimation(burnView, pictureRect(resource.width, resource.height), onFinished)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        burnAnimation.startBurnAnimation(burnView, null, onFinished)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    // The picture's fitted bounds inside burnView, in the burn animation's coordinates
    private fun pictureRect(width: Int, height: Int): Rect? {
        if (width <= 0 || height <= 0 || burnView.width == 0 || burnView.height == 0) return null
        val scale = minOf(burnView.width / width.toFloat(), burnView.height / height.toFloat())
        val drawnWidth = (width * scale).toInt()
        val drawnHeight = (height * scale).toInt()
        val viewLocation = IntArray(2)
        val animationLocation = IntArray(2)
        burnView.getLocationInWindow(viewLocation)
        burnAnimation.getLocationInWindow(animationLocation)
        val left = viewLocation[0] - animationLocation[0] + (burnView.width - drawnWidth) / 2
        val top = viewLocation[1] - animationLocation[1] + (burnView.height - drawnHeight) / 2
        return Rect(left, top, left + drawnWidth, top + drawnHeight)
    }
}
