package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import kotlin.math.roundToInt

/** Window set-up that the app's dialogs apply in onStart. */
object BottomSheetHelper {

    /**
     * The window draws edge to edge on a transparent background. Bit 0 of [defaults] clear applies
     * [dimAmount], set dims what is behind it by 0.6; bit 2 clear docks the window at the bottom at
     * full width (a bottom sheet, the default), set makes it 80% of the screen wide, centred.
     */
    @JvmStatic
    fun setupWindow(dialog: Dialog, dimAmount: Float = 0.6f, defaults: Int = 0b1010): Window {
        val window = dialog.window!!
        val bottom = defaults and 0b100 == 0
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.attributes.width = if (bottom) {
            WindowManager.LayoutParams.MATCH_PARENT
        } else {
            (dialog.context.resources.displayMetrics.widthPixels * 0.8f).roundToInt()
        }
        window.statusBarColor = Color.TRANSPARENT
        window.setDimAmount(if (defaults and 1 == 0) dimAmount else 0.6f)
        window.setGravity(if (bottom) Gravity.BOTTOM else Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return window
    }
}
