package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Photo and video capture through the app's own camera screen (MediaPickContract 10 and 11). */
object GalleryUtil {

    /** A new file uri in the app cache for the camera to write a photo into. */
    @JvmStatic
    suspend fun pickImage(): Uri = newOutputUri("jpg")

    /** A new file uri in the app cache for the camera to write a video into. */
    @JvmStatic
    suspend fun pickVideo(): Uri = newOutputUri("mp4")

    /** Opens the camera screen that writes into uri; burnEnable offers burn-after-reading. */
    @JvmStatic
    fun launch(launcher: ActivityResultLauncher<in EBoxInput>, uri: Uri?, burnEnable: Boolean) {
        launcher.launch(EBoxInput(uri, burnEnable))
    }

    private suspend fun newOutputUri(extension: String): Uri = withContext(Dispatchers.IO) {
        val app = AppUtils.getApplication()
        val dir = File(app.cacheDir, "camera").apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}.$extension")
        // A file uri: the camera screen writes only to "file" outputs (CameraActivity.takePhoto).
        Uri.fromFile(file)
    }
}
