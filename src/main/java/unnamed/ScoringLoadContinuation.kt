package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.ui.features.scoring.ScoringViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The first load of the scoring page for the record onNewIntent stored (lastId / lastSearch):
 * the user or vest chat, the label config and an earlier rating (UserProfileLoadLambda, as
 * ScoringRefreshData), with the loading state around it; the config's first labels show, an
 * earlier rating's labels are picked and shown as the result (编辑 reopens them); then the page
 * counts as loaded.
 */
class ScoringLoadContinuation(
    private val loading: MutableLiveDataCompat<Any>?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: ScoringViewModel,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        // the account is sent instead of the id when set, as the label fetch does
        val team = viewModel.lastSearch?.takeIf { !StringUtils4.isBlank(it) }
        val uid = viewModel.lastId.takeIf { team == null && it > 0L }
        val data = withContext(Dispatchers.IO) { DeletionReasonSubmitJob(uid, team, 3)(this) } as ScoringRefreshData
        withContext(Dispatchers.Main) {
            // the config's labels, as a fetch stores them; loadTagPage shows the first 7 of each
            viewModel.heartTags = data.config.goodList?.list.orEmpty().distinct()
            viewModel.goodOffset = (data.config.goodList?.offset ?: 0L).coerceAtLeast(0L)
            viewModel.heartOffset = 0
            viewModel.mismatchTags = data.config.badList?.list.orEmpty().distinct()
            viewModel.badOffset = (data.config.badList?.offset ?: 0L).coerceAtLeast(0L)
            viewModel.mismatchOffset = 0
            viewModel.loadTagPage(ScoringType.HEART)
            viewModel.loadTagPage(ScoringType.MISMATCH)
            viewModel.selectedTags.clear()
            data.rate.goodList?.list.orEmpty().forEach { viewModel.selectedTags[it] = ScoringTag(it, ScoringType.HEART, 0, 12) }
            data.rate.badList?.list.orEmpty().forEach { viewModel.selectedTags[it] = ScoringTag(it, ScoringType.MISMATCH, 0, 12) }
            val peer = data.vestSession?.peerIdentity
            val name = data.detail?.username ?: peer?.name
            val ta = if (data.detail != null) UserEntityHelper.getPronoun(data.detail) else if (peer?.gender == "female") "她" else "他"
            // the page is loaded with the name, the pronoun, the earlier labels and whether they were submitted
            // (mask 1254 keeps every other field)
            val state = viewModel.uiState.value as ScoringUiState? ?: ScoringUiState()
            viewModel.uiState.value = ScoringUiState.copyWithDefaults(state, false, name, ta, null, null, null,
                    viewModel.selectedTags.values.toList(), viewModel.selectedTags.isNotEmpty(), false, 1254)
        }
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
        return Unit
    }
}
