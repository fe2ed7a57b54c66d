package unnamed

import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteAccountViewModel

/**
 * The delete-account page's submit (ActionInvoker 13, the confirm dialog's button): the chosen
 * reason and the typed text go to SuspendActionLambda's deleteAccount, with the loading state
 * around it; the receipt lands in the view model's submitResult.
 */
class DeleteAccountBlock(
    private val loading: MutableLiveDataCompat<Any>?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val reasonId: Long?,
    private val customReason: String?,
    private val viewModel: DeleteAccountViewModel,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        SuspendActionLambda(loading).deleteAccount(viewModel, customReason, reasonId)
        return Unit
    }
}
