package unnamed

import androidx.lifecycle.lifecycleScope
import com.teltezo.aircraft.ui.features.scoring.ScoringActivity
import com.teltezo.aircraft.ui.features.scoring.ScoringViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ScoringActivity's actions: 0 a chip of the picked list is dropped, 1 and 2 show the next heart /
 * mismatch labels, 3 submits the picked labels (TaskCoroutine 22, createRateLabel) and closes the
 * page, 4 reopens a submitted rating for editing.
 */
class ScoringClickAction(private val activity: ScoringActivity, private val kind: Byte) : Callback6 {
    override fun invoke(arg: Any?): Any {
        val viewModel = activity.viewModel as ScoringViewModel
        when (kind.toInt()) {
            0 -> viewModel.toggleTag(arg as ScoringTag)
            1 -> viewModel.loadTagPage(ScoringType.HEART)
            2 -> viewModel.loadTagPage(ScoringType.MISMATCH)
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val loading = viewModel.state as MutableLiveDataCompat<Any>
                val onError = ViewModelErrorHandler(viewModel, 0)
                activity.lifecycleScope.launch(Dispatchers.Main + ErrorHandler(onError, loading, 3)) {
                    CancelUtils.post(loading, ShowLoadingEvent)
                    CoroutineLauncher.withContext(
                        Dispatchers.Main,
                        TaskCoroutine(viewModel.lastId, viewModel.lastSearch, viewModel, null, 22)
                    )
                    CancelUtils.post(loading, CancelLoadingEvent)
                    ToastUtils2.showToast(activity, "提交成功")
                    activity.finish()
                }
            }
            else -> {
                val state = viewModel.uiState.value as ScoringUiState? ?: ScoringUiState()
                // Only submitted (bit 9) changes.
                viewModel.uiState.value = ScoringUiState.copyWithDefaults(
                    state, false, null, null, null, null, null, null, false, false, 1535
                )
            }
        }
        return Unit
    }
}
