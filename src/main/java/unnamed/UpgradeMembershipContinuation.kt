package unnamed

import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.ui.features.upgrade.UpgradeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The membership purchase UpgradeViewModel.subscribe launches: the monthly plan ("vip", monthPay)
 * is paid through WeChat with the Alipay fallback, as RechargeProductCoroutine pays VIP products,
 * the others through Alipay (AlipayInstallChecker: the not-installed dialog, then the order; a cancel or a failed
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
        // the monthly plan pays like the other VIP purchases (WeChat, else Alipay); the rest through Alipay
        if (monthPay) WxPayManager.instance.payWithFallback(product.id) else AlipayInstallChecker.holder.value.awaitAlipayPayment(product.id)
        CancelUtils.post(model.message, "开通成功")
        ViewModelActionCoroutine(loading, null, model, 9.toByte()).invoke(scope)
    }
}
