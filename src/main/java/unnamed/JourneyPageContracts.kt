package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import androidx.core.content.IntentCompat
import com.teltezo.aircraft.ui.features.crop.video.CropVideoActivity
import com.teltezo.aircraft.ui.features.crop.video.CropVideoResult
import java.io.File

/** The journey page's image pick: one image from the system picker, null when cancelled. */
class ImagePickContract : ActivityResultContract<Unit, Uri?>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}

/**
 * Crops the recorded cover video on the app's crop screen (as CropVideoContract does). The source
 * is read from [source] when the crop is launched, not when the contract is registered.
 */
class CoverCropContract(private val source: () -> Uri?) : ActivityResultContract<Unit, CropVideoResult?>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, CropVideoActivity::class.java)
            .putExtra("CROP_VIDEO_EXTRA_SOURCE", source())
            .putExtra("CROP_VIDEO_EXTRA_EXPORT_AS_GIF", true)

    override fun parseResult(resultCode: Int, intent: Intent?): CropVideoResult? =
        intent?.let { IntentCompat.getParcelableExtra(it, "CROP_VIDEO_EXTRA_RESULT", CropVideoResult::class.java) }
}

/**
 * Records a video into the given uri with the system camera (MediaPickContract 0's capture
 * intent); the result is that uri once the recording was kept, null when cancelled.
 */
class VideoPickContract : ActivityResultContract<Uri, Uri?>() {
    private var output: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        output = input
        return Intent("android.media.action.VIDEO_CAPTURE")
            // The system camera is another app: it gets a content uri of the app's file provider.
            .putExtra("output", if (input.scheme != "file") input
                else FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(input.path!!)))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) output else null
}
