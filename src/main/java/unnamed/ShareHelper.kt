package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import com.teltezo.aircraft.common.http.response.JourneyResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shares a journey through the system share sheet: a picture of its card plus its text. */
object ShareHelper {

    suspend fun share(activity: Activity, response: JourneyResponse, view: View) {
        // The card is drawn on the main thread; only the file write moves to IO.
        val bitmap = view.drawToBitmap()
        val uri = withContext(Dispatchers.IO) {
            val dir = File(activity.cacheDir, "share").apply { mkdirs() }
            val file = File(dir, "journey-${response.id}.jpg")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // The same FileProvider as the camera outputs (GalleryUtil).
            FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, response.tripContent.orEmpty())
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
