/*
 * Reloads the quick-answer list for a SexyViewModel on the IO dispatcher, between show and cancel
 * loading events posted to loadingTarget when one is given, then sets loadingData again.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse
import com.teltezo.aircraft.ui.features.chat.sexy.SexyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SexyListRefreshTask(
    private val loadingTarget: MutableLiveDataCompat<Any>?,
    private val viewModel: SexyViewModel,
    private val refresh: Boolean,
    private val response: QuickAnswerTypeResponse,
    private val targetId: Long,
) {
    suspend fun run() {
        if (loadingTarget != null) {
            CancelUtils.post(loadingTarget, ShowLoadingEvent)
        }
        withContext(Dispatchers.IO) { QuickAnswerListLoader(refresh, response, targetId, viewModel).load() }
        // A null value is read as an empty list, and a fresh copy is set.
        val currentList = (viewModel.loadingData.value as List<*>?).orEmpty()
        viewModel.loadingData.setValue(currentList.toList())
        if (loadingTarget != null) {
            CancelUtils.post(loadingTarget, CancelLoadingEvent)
        }
    }
}
