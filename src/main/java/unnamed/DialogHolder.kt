package unnamed

import android.app.Dialog

/** The gift sheet's last-shown notice dialog (GiftDialog's avatar-score notice). */
object DialogHolder {
    var currentDialog: Dialog? = null
}
