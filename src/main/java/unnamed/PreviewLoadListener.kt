package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * Shows a downloaded preview image in the zoomable view. An animated GIF cannot play there, so
 * [onGif] lets the page show it in its GIF view instead.
 */
class PreviewLoadListener(
    private val image: SubsamplingScaleImageView,
    private val onGif: () -> Unit,
) : DownloadCallback {
    override fun onResourceReady(resource: Drawable) {
        if (resource is GifDrawable) {
            onGif()
            return
        }
        // Glide owns the bitmap, so the view must not recycle it (cachedBitmap)
        val bitmap = (resource as? BitmapDrawable)?.bitmap ?: resource.toBitmap()
        image.setImage(ImageSource.cachedBitmap(bitmap))
    }
}
