package unnamed

import com.teltezo.aircraft.ui.features.scoring.ScoringViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The first load of the scoring page for the record onNewIntent stored (lastId / lastSearch):
 * both label lists, each through loadTagPage's fetch, with the loading state around it.
 */
class ScoringLoadContinuation(
    private val loading: MutableLiveDataCompat<Any>?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: ScoringViewModel,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        withContext(Dispatchers.Main) {
            viewModel.loadTagPage(ScoringType.HEART)
            viewModel.loadTagPage(ScoringType.MISMATCH)
        }
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
        return Unit
    }
}
