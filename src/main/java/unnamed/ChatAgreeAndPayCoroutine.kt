/*
 * Suspend helpers for the chat screen. chatAgreeAndPay posts reminder messages to the chat account
 * and may report the encounter as accepted. chatPayWithWx gets a payment order from the server and
 * sends it as a PayReq through the manager, then suspends until the manager delivers the result.
 * The manager's resultPending flag and errorCode are shared state between these calls and the
 * manager.
 */
package unnamed

import android.util.Log
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.tencent.mm.opensdk.modelpay.PayReq
import com.teltezo.aircraft.common.http.request.AgreeWxBody
import com.teltezo.aircraft.common.http.request.OrderPayBody
import com.teltezo.aircraft.common.http.response.OrderPayResponse
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

suspend fun chatAgreeAndPay(model: ChatViewModel, message: V2NIMMessage, l: Long) {
    val type: V2NIMConversationType = model.getConversationType()
    UserRepository.sendReminderMessage(
        model.chatAccountId, type, "以上内容是你对这个话题的回应", "以上内容是对方对这个话题的回应"
    )
    val messageServerId = message.messageServerId ?: ""
    // A null isReady value counts as not ready; a null server id was turned into an empty string
    // above, so it goes through the emptiness check.
    if (model.isReady.value != true && !StringUtils4.isEmpty(messageServerId)) {
        val c = LikeRepository.api()
        val body = AgreeWxBody(id = l, messageId = messageServerId)
        c.agreeAcceptEncounter(body)
    }
}

suspend fun CoroutineScope.chatPayWithWx(rz: WxPayManager, l: Long): Any? {
    val errorCode: AtomicInteger = rz.errorCode
    val resultPending: AtomicBoolean = rz.resultPending
    // A call made while a result is still pending clears the flag, resets the error code to -1 and
    // returns null without contacting the server.
    if (resultPending.get()) {
        resultPending.set(false)
        errorCode.set(-1)
        Logger3.log(Log.ERROR, WxPayManager::class.java.simpleName, "已经有支付在进行中")
        return null
    }
    val c1 = LikeRepository.api()
    val body = OrderPayBody(count = 1, productId = l)
    val response: OrderPayResponse<Map<String, String>> = c1.payWithWx(body)
    // Null data or a missing key leaves the matching PayReq field null, and the request is still
    // sent; the package value is read from the key packageVal.
    val data = response.data ?: emptyMap()
    val req = PayReq()
    req.appId = data["appId"] as String?
    req.partnerId = data["partnerId"] as String?
    req.prepayId = data["prepayId"] as String?
    req.packageValue = data["packageVal"] as String?
    req.nonceStr = data["nonceStr"] as String?
    req.timeStamp = data["timestamp"] as String?
    req.sign = data["sign"] as String?
    if (!rz.ensureApi().sendReq(req)) {
        Logger3.log(Log.ERROR, WxPayManager::class.java.simpleName, "微信请求发起失败")
        return null
    }
    // The flag is raised only after sendReq reported success, so a failed send leaves no pending
    // state behind.
    resultPending.set(true)
    errorCode.set(-1)
    // Suspends until the pay result arrives; the waiting job is dropped when the caller cancels.
    return suspendCancellableCoroutine<Any?> { cont ->
        val job = launch { rz.awaitPayResult(cont) }
        cont.invokeOnCancellation { rz.cancelPayWait(job) }
    }
}
