package unnamed

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment

/**
 * Ends a preview page's network load, done or failed; the target still gets the result (false).
 */
class PreviewRequestListener(private val page: PreviewPageFragment? = null) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        Log.w("PreviewImage", "load failed: $model", e)
        page?.loadingFromNetwork = false
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        page?.loadingFromNetwork = false
        return false
    }
}
