package unnamed

import android.view.View

/**
 * Click handler that runs [action]; [kind] tells the clicked parts apart (0 status button, 1 card).
 */
class ClickActionAdapter(val action: () -> Unit, val kind: Byte) : (View) -> Unit {
    override fun invoke(view: View) {
        action()
    }
}
