package unnamed

import com.teltezo.aircraft.ui.features.scoring.ScoringViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The first load of the scoring page for the record onNewIntent stored (lastId / lastSearch):
 * both label lists, each through loadTagPage's fetch, with the loading state around it; then the
 * page counts as loaded.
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
            // the page is loaded: its editing group shows (mask 2046 keeps every field but loaded)
            val state = viewModel.uiState.value as ScoringUiState? ?: ScoringUiState()
            viewModel.uiState.value = ScoringUiState.`copy$default`(state, false, null, null, null, null, null, null, false, false, 2046)
        }
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
        return Unit
    }
}
