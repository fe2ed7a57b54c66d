/*
 * Runs a recharge as a coroutine. It posts a loading event, pays for the product through one of
 * two payment paths chosen by isVip, and shows a success toast. It then hands the gift request to
 * the presenter, clears modifyDateBody and posts the event that ends loading.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.ProductResponse
import kotlinx.coroutines.CoroutineScope

class RechargeProductCoroutine(
    private val eventSink: MutableLiveDataCompat<Any>?,
    private val isVip: Boolean,
    private val mProductResponse: ProductResponse,
    private val presenter: GiftSendPresenter,
    private val giftResponse: ProductResponse?,
    private val request: GiftParam,
    private val extraInfo: TypedFactory,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 开始支付
        eventSink?.let { CancelUtils.post(it, ShowLoadingEvent) }

        if (isVip) {
            WxPayManager.instance.payWithFallback(mProductResponse.id)
        } else {
            AlipayInstallChecker.holder.value.awaitAlipayPayment(mProductResponse.id)
        }

        ToastUtils2.showToast(presenter.activity, "充值成功")

        val pageType = request.pageType
        // Branch order matters: a missing giftResponse reselects the gift type first. Then the
        // viewNewDynamic rule, or an album, photo or burn page, submits directly. Everything else
        // opens a confirmation.
        when {
            giftResponse == null -> {
                presenter.onGiftTypeSelected(request)
            }
            giftResponse.giftRule == "viewNewDynamic" -> {
                presenter.submitGift(request)
            }
            pageType == "album" ||
                    pageType == "photo" ||
                    pageType == "burn" -> {
                presenter.submitGift(request)
            }
            else -> {
                presenter.showGiftConfirm(presenter.activity, giftResponse, request, null)
            }
        }
        presenter.modifyDateBody = null
        // 结束支付
        eventSink?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }

}
