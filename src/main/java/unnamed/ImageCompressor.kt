package unnamed

import android.content.Context
import android.net.Uri
import android.util.Size
import java.io.File

/**
 * Turns a picked image into a JPEG file in the "pic" cache folder that fits maxSize on both sides,
 * ready for upload (avatar and cover uploads).
 */
object ImageCompressor {

    /**
     * Copies the image behind uri into its own cache file, so the user's original is never
     * rewritten, and shrinks it there (EXIF orientation applied). Null when uri cannot be read.
     */
    @JvmStatic
    fun compressToFile(context: Context, uri: Uri, maxSize: Int): File? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(CommonUtils.getCacheDir("pic", false), System.currentTimeMillis().toString() + ".jpg")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        MediaFileUtils.compressPhotoFile(file, Size(maxSize, maxSize), false)
        return file
    }
}
