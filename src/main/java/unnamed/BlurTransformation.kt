package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs a picture: it is drawn at 1/[sampling] of its size and then
 * box-blurred with [radius] pixels on both axes. The result keeps the small size; the view or the
 * uploaded file scales it back up.
 */
class BlurTransformation(private val radius: Int, private val sampling: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = maxOf(1, (toTransform.width / sampling).toInt())
        val height = maxOf(1, (toTransform.height / sampling).toInt())
        val small = pool.get(width, height, Bitmap.Config.ARGB_8888)
        Canvas(small).run {
            scale(1 / sampling, 1 / sampling)
            drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        val rows = blurLines(pixels, width, height, 1, width)
        val both = blurLines(rows, height, width, width, 1)
        small.setPixels(both, 0, width, 0, 0, width, height)
        return small
    }

    /**
     * Averages each pixel with the [radius] pixels before and after it along one axis; edge
     * pixels repeat past the border. step walks along a line, lineStep from one line to the next.
     */
    private fun blurLines(src: IntArray, length: Int, lines: Int, step: Int, lineStep: Int): IntArray {
        val out = IntArray(src.size)
        val count = 2 * radius + 1
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                for (k in i - radius..i + radius) {
                    val color = src[base + k.coerceIn(0, length - 1) * step]
                    a += color ushr 24
                    r += (color shr 16) and 0xFF
                    g += (color shr 8) and 0xFF
                    b += color and 0xFF
                }
                out[base + i * step] = ((a / count) shl 24) or ((r / count) shl 16) or ((g / count) shl 8) or (b / count)
            }
        }
        return out
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radius + sampling).toByteArray())
    }

    override fun equals(other: Any?) =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode() = (ID + radius + sampling).hashCode()

    private companion object {
        const val ID = "unnamed.BlurTransformation"
    }
}
