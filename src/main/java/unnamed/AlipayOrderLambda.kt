/*
 * Asks the backend for an Alipay order string, pays it through the Alipay SDK on the top activity,
 * waits two seconds and refreshes the user. It then returns true on status 9000 and throws
 * otherwise.
 */
package unnamed

import com.alipay.sdk.app.PayTask
import com.teltezo.aircraft.common.http.request.OrderPayBody
import com.teltezo.aircraft.common.http.response.OrderPayResponse
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun AlipayOrderLambda(orderId: Long): Boolean? {
        val orderPayResponse = LikeRepository.api()
            .payWithAlipay(OrderPayBody(1, orderId))
        // A missing or non-numeric resultStatus becomes 0, which counts as failure.
        val resultStatus: Int =
            PayTask(ActivityTracker.getTopActivity()).payV2(
                orderPayResponse.data ?: "",
                true
            )["resultStatus"]
                ?.toIntOrNull()
                ?: 0

        delay(2000.toDuration(DurationUnit.MILLISECONDS))
        UserManager.refreshUser(6, UserManager.instance, false)
        // 仅当支付结果状态码为 9000 时视为成功
        if (resultStatus == 9000)
            return true
        else
             throw IllegalStateException("支付失败")
    return null
}
