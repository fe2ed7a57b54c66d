package unnamed

import androidx.lifecycle.coroutineScope
import com.teltezo.aircraft.common.http.request.CashRequestBody
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * The gift payment dialog's "使用钱包充值" button: the wallet pays the missing diamonds
 * (rechargeWallet with the rounded deficit, the amount the dialog names), then the session user
 * is reloaded so the new balance shows. Failures go to the presenter's handler.
 */
class WalletPayListener(private val presenter: GiftSendPresenter, private val deficit: Double) : Callback6 {
    override fun invoke(p1: Any?): Any? {
        presenter.activity.lifecycle.coroutineScope.launch(
            Dispatchers.Main + ErrorHandler(presenter.handler, presenter.scope, 3),
            CoroutineStart.DEFAULT,
        ) {
            CancelUtils.post(presenter.scope, ShowLoadingEvent)
            withContext(Dispatchers.IO) {
                LikeRepository.api().rechargeWallet(CashRequestBody(fee = deficit.roundToInt()))
            }
            UserManager.refreshUser(0, UserManager.instance, false)
            CancelUtils.post(presenter.scope, CancelLoadingEvent)
        }
        return Unit
    }
}
