package unnamed

import android.app.Activity
import android.view.View

/**
 * The own-card page's (MyCardActivity) click actions, by kind: 10 = the dismiss button closes the
 * page. Only kind 10 is built; the argument (the clicked view or a row) is not read.
 */
class SelfPhotoClickAction(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 10) {
            (target as Activity).finish()
        }
    }
}
