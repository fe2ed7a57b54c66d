package unnamed

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity

/**
 * The avatar screen's launcher results and insets. Kind 0: a picked image goes on to the crop
 * screen. Kind 1: the root is padded by the system bars. Kind 2: the cropped avatar is uploaded
 * together with the image it was cut from.
 */
class AvatarCallback(private val activity: AvatarActivity, private val kind: Byte) :
    ActivityResultCallback<Any?>, OnApplyWindowInsetsListener {

    override fun onActivityResult(result: Any?) {
        if (kind.toInt() == 0) {
            // A cancelled pick gives null.
            val uri = result as? Uri ?: return
            // Avatars are square, as in the swipe page's avatar crop.
            val options = CropImageOptions(fixAspectRatio = true, aspectRatioX = 1, aspectRatioY = 1)
            activity.cropLauncher.launch(CropRequest(uri, options))
        } else {
            val crop = result as? CropImageView.CropResult ?: return
            val original = crop.originalUri ?: return
            val cropped = crop.uriContent ?: return
            if (!crop.isSuccessful) return
            activity.viewModel.uploadPhotos(original, cropped)
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(view.paddingLeft, bars.top, view.paddingRight, bars.bottom)
        return insets
    }
}
