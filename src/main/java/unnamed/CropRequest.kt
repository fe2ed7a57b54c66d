package unnamed

import android.net.Uri
import com.canhub.cropper.CropImageOptions

/**
 * The input of MediaPickContract's crop kinds (8 avatar, 9 expression): the image to crop and how
 * the crop screen is set up.
 */
class CropRequest(@JvmField val source: Uri?, @JvmField val options: CropImageOptions)
