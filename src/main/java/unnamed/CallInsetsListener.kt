package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.teltezo.aircraft.im.activity.CustomP2PCallActivity

/**
 * Keeps the call screen's "minimise" button below the status bar: 0 is set on the fragment
 * container, 1 on the screen's root after a fragment change.
 */
class CallInsetsListener(private val activity: CustomP2PCallActivity, private val kind: Byte) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        activity.updateFloatingWindowMargin(insets)
        return insets
    }
}
