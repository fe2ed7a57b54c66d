package unnamed

import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.ui.features.upgrade.UpgradeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The membership purchase UpgradeViewModel.subscribe launches: the product is paid through
 * Alipay (AlipayInstallChecker: the not-installed dialog, then the order; a cancel or a failed
 * payment throws "支付失败" to the page's error handler), then the page's membership is loaded again
 * (ViewModelActionCoroutine 9) so it shows the new tier. The completion slot is unused.
 */
class UpgradeMembershipContinuation(
    private val loading: MutableLiveDataCompat<Any>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val monthPay: Boolean,
    private val product: ProductResponse,
    private val model: UpgradeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AlipayInstallChecker.holder.value.awaitAlipayPayment(product.id)
        CancelUtils.post(model.message, "开通成功")
        ViewModelActionCoroutine(loading, null, model, 9.toByte()).invoke(scope)
    }
}
