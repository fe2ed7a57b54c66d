package unnamed

import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of NearByPreferenceViewModel.commitFilter: [loadPreferenceConfig] under
 * [loading], applied only while the request id and edit version are still those of the launch.
 */
class NearbyPreferenceLoadCoroutine(
    private val loading: MutableLiveDataCompat<Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val requestId: Long,
    private val model: NearByPreferenceViewModel,
    private val updateVersion: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadPreferenceConfig(loading, requestId, updateVersion)
}
