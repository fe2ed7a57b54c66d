package unnamed

import androidx.lifecycle.lifecycleScope
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.MessageResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The inbox's gift-message dialog actions (InboxActionListener). Kind 0: the refuse confirmation
 * of a gift task (the argument is the dialog): the encounter is refused (cleanupMessage 0).
 * Kind 1: the weather-answer sheet's send (ConfirmDialog.onSend; the argument is the chosen
 * weather): the message is answered with it (CoroutineTask 20). Both run on the fragment's view
 * lifecycle behind the page's loading state, then the list reloads to show the new status.
 */
class DialogClickAction(
    private val fragment: InboxFragment,
    private val message: MessageResponse,
    private val kind: Byte,
) : Callback6 {
    override fun invoke(p1: Any?): Any? {
        val viewModel = fragment.viewModel
        val loading = viewModel.state
        val onError = ErrorHandlingCallback(ViewModelErrorHandler(viewModel, 0), loading, kind)
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + onError) {
            CancelUtils.post(loading, ShowLoadingEvent)
            if (kind.toInt() == 0) {
                cleanupMessage(message, 0)
            } else {
                CoroutineTask(20, p1 as ProductResponse, message).invoke(null)
            }
            CancelUtils.post(loading, CancelLoadingEvent)
            BaseListViewModel.reload(viewModel)
        }
        return Unit
    }
}
