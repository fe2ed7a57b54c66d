package unnamed

import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.http.request.UserReviveIconBody
import com.teltezo.aircraft.ui.home_tab.profile.carddata.CardDataActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The card data page's "换回这个头像" confirm (CardDataCallback's revive button): the avatar of
 * history entry [historyId] is made current again on IO with loading, then the card data loads
 * again (SuspendBlock 7, the page's own load) so it shows the revived avatar.
 */
class ReviveConfirmCallback(private val activity: CardDataActivity, private val historyId: Long) : Callback6 {
    override fun invoke(p1: Any?): Any? {
        val model = activity.viewModel
        val loading = model.state
        model.viewModelScope.launch(
            Dispatchers.Main + ErrorHandler(ViewModelErrorHandler(model, 0), loading, 7),
            CoroutineStart.DEFAULT,
        ) {
            CancelUtils.post(loading, ShowLoadingEvent)
            try {
                withContext(Dispatchers.IO) { LikeRepository.api().reviveIcon(UserReviveIconBody(historyId)) }
            } finally {
                CancelUtils.post(loading, CancelLoadingEvent)
            }
            SuspendBlock(7, null, model.emptyState, null, model).invoke(this)
        }
        return Unit
    }
}
