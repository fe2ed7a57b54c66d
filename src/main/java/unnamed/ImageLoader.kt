@file:JvmName("ImageLoader")

package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.security.MessageDigest

/*
 * Image loading into the app's ImageViews, done by Glide. Kotlin calls these as extensions,
 * Java as ImageLoader.load(view, ...).
 */

/**
 * Loads a url, uri, file or resource. placeholder, when given, also shows when loading fails.
 */
@JvmOverloads
fun ImageView.load(model: Any?, crossFade: Boolean = true, placeholder: Int? = null) {
    var request = Glide.with(this).load(model)
    if (crossFade) {
        request = request.transition(DrawableTransitionOptions.withCrossFade())
    }
    if (placeholder != null) {
        request = request.placeholder(placeholder).error(placeholder)
    }
    request.into(this)
}

/**
 * Loads a frosted, unrecognisable version of the image (locked or burned content), with corners
 * rounded by roundCorner dp when it is above 0.
 */
@JvmOverloads
fun ImageView.loadBlurred(model: Any?, roundCorner: Int = 0) {
    val transforms = mutableListOf<Transformation<Bitmap>>(CenterCrop(), DownscaleBlur())
    if (roundCorner > 0) {
        transforms += RoundedCorners(DimenUtils.dpToPx(roundCorner, context))
    }
    Glide.with(this).load(model).transform(*transforms.toTypedArray()).into(this)
}

/**
 * Loads the image cropped to the view with corners rounded by radius dp.
 */
@JvmOverloads
fun ImageView.loadRounded(model: Any?, radius: Int = 4) {
    Glide.with(this).load(model).transform(CenterCrop(), RoundedCorners(DimenUtils.dpToPx(radius, context))).into(this)
}

/**
 * Cancels a pending load and frees the shown image, for views that are recycled or hidden.
 */
fun ImageView.clear() {
    Glide.with(this).clear(this)
}

// Blurs by drawing the picture at an eighth of its size and scaling it back up with filtering.
private class DownscaleBlur : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val small = Bitmap.createScaledBitmap(
            toTransform, maxOf(1, toTransform.width / 8), maxOf(1, toTransform.height / 8), true
        )
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?) = other is DownscaleBlur

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "unnamed.DownscaleBlur"
    }
}
