package unnamed

import android.app.Dialog
import android.view.MotionEvent
import android.view.View

/**
 * Lets a bottom sheet be dragged by its title (the gift sheet) or header (the comment sheet): the sheet follows a downward drag, is dismissed
 * when dragged past a third of its height, and springs back otherwise.
 */
open class TitleScrollManager(private val sheet: View, private val dialog: Dialog) : View.OnTouchListener {
    private var downY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.rawY
            MotionEvent.ACTION_MOVE -> sheet.translationY = (event.rawY - downY).coerceAtLeast(0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (sheet.translationY > sheet.height / 3f) {
                    dialog.dismiss()
                } else {
                    sheet.animate().translationY(0f).setDuration(200L).start()
                }
            }
        }
        return true
    }
}
