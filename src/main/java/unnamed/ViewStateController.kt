package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import com.teltezo.aircraft.common.manager.ConfigManager
import kotlinx.coroutines.launch

/**
 * The age-range dialog (view_dialog_register_success): its range slider is labelled through
 * ProxyCallbackHandler's formatter, and its two buttons (ViewVisibilityAction 0 and 1) save the
 * chosen range with DialogDismissTask, which closes the dialog once the request is done.
 */
class ViewStateController(
    context: Context,
    // Told once the range is saved; true for the confirming button, false for the other one
    @JvmField val onDismiss: (Boolean) -> Unit,
) : AppCompatDialog(context) {

    // The two age thumbs stay at least this far apart, as on the nearby preference page
    @JvmField
    val ageGap = 1.0f

    // The chosen range, lower and upper age
    @JvmField
    var primaryState: Int = ConfigManager.getConfig().ageFilterMin

    @JvmField
    var secondaryState: Int = ConfigManager.getConfig().ageFilterMax

    fun updateState(first: Int, second: Int, confirmed: Boolean) {
        primaryState = first
        secondaryState = second
        lifecycleScope.launch {
            DialogDismissTask(null, this@ViewStateController, confirmed, first, second).run()
        }
    }
}
