package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

/** Draws the share sheet's poster (SuspendBlock 5 and 6). */
object PosterRenderer {
    /**
     * The preview [container] as a bitmap while [dialog] is on its picture tab; null on the link
     * tab, where the share sends a link card instead.
     */
    fun render(container: View, dialog: ShareGiftDialog): Bitmap? =
        if (dialog.pictureMode) container.drawToBitmap() else null
}
