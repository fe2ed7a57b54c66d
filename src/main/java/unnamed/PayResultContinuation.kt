/*
 * Runs a payment for a product between show-loading and cancel-loading events. It then reports a
 * successful PayResultEntity to the presenter, shows a success toast and calls onSuccess.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.PayResultEntity
import com.teltezo.aircraft.common.http.response.ProductResponse

suspend fun payResult(
    target: MutableLiveDataCompat<Any>?,
    success: Boolean,
    response: ProductResponse,
    presenter: FragmentPresenterAlt,
    onSuccess: Action2
) {
    target?.let { CancelUtils.post(it, ShowLoadingEvent) }

    // success picks payWithFallback; otherwise the function waits on the Alipay payment. An
    // exception from either skips every later step.
    if (success) {
        AppUtils2.getSharedInstance().payWithFallback(response.id)
    } else {
        AlipayInstallChecker.holder.value.awaitAlipayPayment(response.id)
    }

    CancelUtils.post(presenter.resultSink,
        PayResultEntity(true, response, null, null, null)
    )

    ToastUtils2.showToast(ByteEncoder.getApp(), "充值成功")
    onSuccess.invoke()

    target?.let { CancelUtils.post(it, CancelLoadingEvent) }
}
