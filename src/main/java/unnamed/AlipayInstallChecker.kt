/*
 * Gates an Alipay payment. If the Alipay app is not installed, it waits briefly, shows a
 * cancel/continue dialog on the current context and suspends until a button is pressed. It then
 * runs AlipayOrderLambda for the order on the IO dispatcher and returns that result. A single
 * instance is shared through the lazy holder.
 */
package unnamed

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.teltezo.aircraft.common.R
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * 支付宝支付前置流程：检测支付宝是否已安装，未安装时弹窗询问是否通过网页继续支付，
 * 之后在 IO 线程执行 [AlipayOrderLambda]。
 */
class AlipayInstallChecker {

    companion object {
        /**
         * holder is a Lazy, so callers read holder.value, and the instance is built on first
         * access.
         */
        @JvmField
        val holder = lazy { AlipayInstallChecker() }
    }

    /**
     * 流程：
     * 1. 检测支付宝是否已安装（包名 "com.eg.android.AlipayGphone"）。
     * 2. 若未安装 → 等待 500ms 后弹窗，用户可选择"取消"或"继续"。
     * 3. 取消 → 抛出 IllegalStateException("支付失败")。
     * 4. 已安装或继续 → 在 IO 线程执行 [AlipayOrderLambda] 并返回其结果。
     *
     * @param orderId 订单 ID
     */
    suspend fun awaitAlipayPayment(orderId: Long): Any? {
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            delay(500L)
            val context: Context = ActivityTracker.currentContext()

            // 将弹窗按钮回调转换为挂起结果
            val dialogResult = suspendCancellableCoroutine { continuation: CancellableContinuation<Boolean> ->
                DialogUtils.showDialog(
                    context,
                    "检测到你未安装支付宝，也可能是你的手机系统比较特殊，需要通过网页完成支付",
                    null,
                    null,
                    null,
                    0,
                    0,
                    "取消",
                    0,
                    "继续",
                    context.getColor(R.color.md_theme_primary),
                    null,
                    0,
                    null,
                    null,
                    { continuation.resume(false) },
                    { continuation.resume(true) },
                    null,
                    54519518,
                )
            }

            // Cancel resumes with false, so error() throws IllegalStateException and
            // AlipayOrderLambda never runs; continue resumes with true and falls through.
            if (!dialogResult) {
                error("支付失败")
            }
        }

        // When the app is installed, the dialog is skipped and this call is reached directly.
        return withContext(Dispatchers.IO) { AlipayOrderLambda(orderId) }
    }
}
