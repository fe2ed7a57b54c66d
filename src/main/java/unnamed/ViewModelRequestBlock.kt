package unnamed

import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteAccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The delete-account page's first load (kind 26): the deletion reasons into reasons, with the
 * loading state around the request.
 */
class ViewModelRequestBlock(
    private val loading: MutableLiveDataCompat<Any>?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: DeleteAccountViewModel,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        viewModel.reasons.value = withContext(Dispatchers.IO) { LikeRepository.api().listDeletionReasons() }
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
        return Unit
    }
}
