package unnamed

import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.http.response.LikelyResponse
import com.teltezo.aircraft.ui.home_tab.profile.like.LikeViewModel
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The paying buttons of the unlock dialogs: 0 (free chance) and 1 (invite reward) flip the card
 * with an unlock permission, 2 flips it with fun coins; FlipCardCoroutine's cases 1 and 2.
 */
class WinkDialogCallback(
    private val fragment: LikePageFragment,
    private val item: LikelyResponse,
    private val kind: Byte,
) : Callback6 {
    override fun invoke(dialog: Any?): Any {
        val viewModel = fragment.viewModel as LikeViewModel
        @Suppress("UNCHECKED_CAST")
        val loading = viewModel.state as MutableLiveDataCompat<LoadingEvent>
        val onError = ViewModelErrorHandler(viewModel, 0)
        viewModel.viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, t ->
            loading.postValue(CancelLoadingEvent)
            onError.invoke(t)
        }) {
            FlipCardCoroutine(loading, viewModel, item, if (kind == 2.toByte()) 2 else 1)()
        }
        return Unit
    }
}
