package unnamed

import android.app.Activity
import androidx.lifecycle.asFlow
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The nearby preference page's started block: once the refresh button's reload (NearByRefreshSuspend
 * mode 0) has cleared the cached users and fired refreshEvent, the page closes with RESULT_OK so
 * the nearby list that opened it loads again.
 */
class NearByRefreshCollector(
    private val activity: NearByPreferenceActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = activity.viewModel as NearByPreferenceViewModel
        model.refreshEvent.asFlow().collect {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
