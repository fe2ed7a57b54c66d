package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.webkit.SslErrorHandler

/**
 * The "确定" button of the Alipay SDK's certificate warning (TaskRunnable 8, the SDK's SSL-error
 * dialog): the page load is refused, logged as SSLDenied, the pay result is reset to the SDK's
 * stored status (result code e) and the pay page closes, as the SDK's own listener does.
 */
class ConfirmClickListener(private val task: TaskRunnable) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (task.secondary as SslErrorHandler).cancel()
        com.alipay.sdk.m.m.a.b((task.tertiary as com.alipay.sdk.m.c0.d).h, "net", "SSLDenied", "2")
        com.alipay.sdk.m.l.b.a(com.alipay.sdk.m.l.b.a())
        (task.primary as Activity).finish()
    }
}
