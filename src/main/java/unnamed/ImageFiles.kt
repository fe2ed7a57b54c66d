package unnamed

import android.graphics.BitmapFactory
import java.io.File

// True for a still picture, which the zoomable image view shows; a GIF (or a file the decoder
// cannot read) goes to the animated image view instead.
fun File.isStaticImage(): Boolean {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(absolutePath, options)
    val mime = options.outMimeType ?: return false
    return mime != "image/gif"
}
