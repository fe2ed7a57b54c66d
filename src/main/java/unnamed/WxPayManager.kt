/*
 * Wraps the WeChat Open SDK for sharing and payment. ensureApi lazily creates and registers the
 * IWXAPI that share requests go through, and onReq and onResp receive the SDK callbacks. Payment
 * state is shared through resultPending and errorCode: for type 5 responses onResp clears the flag
 * and stores the code, while awaitPayResult polls the flag and resumes its continuation from the
 * code. When WeChat is missing, payWithFallback asks the user and hands off to the Alipay path.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.util.Log
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.BaseActivity
import com.teltezo.aircraft.i18n.R as I18nR
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 微信支付 / 分享的实现门面
 *
 * 包含 API 注册、事件回调和分享
 */
class WxPayManager : IWXAPIEventHandler {

    /**
     * Cached by ensureApi and stays null until ensureApi first gets an instance from the factory.
     */
    @JvmField
    var api: IWXAPI? = null

    /** 从微信打开消息时跳转的目标页面 */
    @JvmField
    var routeTarget: Class<*>? = null

    /**
     * awaitPayResult keeps polling while this is true; onResp and cancelPayWait set it back to
     * false.
     */
    @JvmField
    val resultPending = AtomicBoolean(false)

    /**
     * Holds the errCode of the last type 5 response; because it starts at -1, a wait that finds
     * resultPending already false before any response fails.
     */
    @JvmField
    val errorCode = AtomicInteger(-1)

    /** 分享网页到微信，未传缩略图时使用应用图标 */
    fun startPay(
        context: Context,
        imageUrl: String,
        description: String,
        title: String,
        scene: Int,
        thumbData: ByteArray? = null
    ) {
        val logoRes = R.drawable.ic_logo
        // Without the WeChat package a dialog is shown and nothing is sent.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showInstallWeChatDialog()
            return
        }
        // The work runs on the IO dispatcher in the process-wide lifecycle scope, and the empty
        // handler discards any exception, so a failed decode or send never reaches the caller.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }, CoroutineStart.DEFAULT) {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = title
            val message = WXMediaMessage(webpage)
            message.title = imageUrl
            message.description = description
            // A supplied thumbnail is used as is; otherwise the logo resource is decoded and
            // PNG-encoded at quality 100.
            message.thumbData = thumbData ?: ByteArrayOutputStream().use { out ->
                BitmapFactory.decodeResource(context.resources, logoRes)
                    .compress(Bitmap.CompressFormat.PNG, 100, out)
                out.toByteArray()
            }
            val req = SendMessageToWX.Req()
            // The current time in milliseconds serves as the transaction id.
            req.transaction = System.currentTimeMillis().toString()
            req.message = message
            req.scene = scene
            ensureApi().sendReq(req)
        }
    }

    /** 发起微信支付；未安装微信时提示用户改用支付宝 */
    @Suppress("UNCHECKED_CAST")
    suspend fun payWithFallback(info: Long): Any? = if (AppUtils.isAppInstalled("com.tencent.mm")) {
        // The WeChat order and payment run on the IO dispatcher and the result is returned unchanged.
        withContext(Dispatchers.IO) { chatPayWithWx(this@WxPayManager, info) }
    } else {
        delay(500.milliseconds)
        // Suspends until the user taps a button: 取消 resumes with false, 继续 with true.
        val alipay = suspendCancellableCoroutine<Boolean> { cont ->
            val activity = ActivityTracker.getTopActivity()!!
            DialogUtils.showDialog(activity, "检测到你未安装微信，也可能是你的手机系统比较特殊，请使用支付宝完成支付",
                button1Text = "取消", button2Text = "继续", button2Color = activity.getColor(R.color.md_theme_primary),
                onButton1 = { cont.resume(false) },
                onButton2 = { cont.resume(true) }
            )
        }
        // Declining throws IllegalStateException through error(); accepting returns whatever
        // awaitAlipayPayment returns for the same info.
        if (!alipay) {
            error("支付失败")
        } else {
            AlipayInstallChecker.holder.value.awaitAlipayPayment(info)
        }
    }

    /**
     * Waits until onResp clears resultPending, then resumes [cont]: errCode 0 is a paid order, any
     * other code (cancelled, denied, failed) fails the payment like the Alipay path does.
     */
    suspend fun awaitPayResult(cont: CancellableContinuation<Any?>) {
        // The flag is checked every 200 ms; if it is already false on entry, the result comes from
        // errorCode at once.
        while (resultPending.get()) {
            delay(200.milliseconds)
        }
        // A continuation that was cancelled or already resumed is not resumed again.
        if (!cont.isActive) return
        // For example, errCode 0 resumes with Unit, while -2 from a user cancel resumes with an
        // IllegalStateException.
        if (errorCode.get() == 0) cont.resume(Unit) else cont.resumeWithException(IllegalStateException("支付失败"))
    }

    /** The payer stopped waiting: the poll ends and the next payment is not blocked by this one. */
    fun cancelPayWait(job: Job) {
        job.cancel()
        resultPending.set(false)
    }

    /** 确保 IWXAPI 已初始化 */
    fun ensureApi(): IWXAPI {
        // Creation, app registration and receiver registration run only while no instance is
        // cached.
        api?.let { return it }
        val iwxapi: IWXAPI? = WXAPIFactory.createWXAPI(ByteEncoder.getApp(), "YOUR_WECHAT_APP_ID", true)
        api = iwxapi
        // registerApp is skipped when the factory returned null, and then requireNotNull below
        // throws IllegalArgumentException.
        iwxapi?.registerApp("YOUR_WECHAT_APP_ID")
        // A NetworkStateReceiver built with this manager and variant 2 listens for the SDK's
        // refresh broadcast.
        ContextCompat.registerReceiver(
            ByteEncoder.getApp(),
            NetworkStateReceiver(this, 2.toByte()),
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
            2
        )
        return requireNotNull(api)
    }

    /** 分享图片到微信 */
    fun shareImage(scene: Int, bitmap: Bitmap) {
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showInstallWeChatDialog()
        } else {
            ensureApi().sendReq(SendMessageToWX.Req().apply {
                this.transaction = System.currentTimeMillis().toString()
                this.message = WXMediaMessage().apply { this.mediaObject = WXImageObject(bitmap) }
                this.scene = scene
            })
        }
    }

    /** 处理从微信打开的消息，跳转到对应页面 */
    override fun onReq(req: BaseReq?) {
        // Requests of any other kind are ignored.
        if (req is ShowMessageFromWX.Req) {
            // messageExt is parsed as a URI; the whole URI becomes the route field and its host
            // the type field of the JSON payload.
            val parseUri = MediaFileUtils.parseUri(req.message.messageExt)
            val host = parseUri.host
            val json = """{"route":"$parseUri","type":"$host"}"""
            // The JSON is Base64-encoded with flags 0, URL-encoded as UTF-8 and placed in the data
            // parameter next to type=notification.
            val uri = Uri.parse("whatsaircraft://com.teltezo.aircraft/route").buildUpon()
                .appendQueryParameter("type", "notification")
                .appendQueryParameter("data", URLEncoder.encode(Base64.encodeToString(json.toByteArray(), 0), "UTF-8"))
                .build()
            // No activity is started while routeTarget is unset.
            routeTarget?.let {
                ActivityUtils.startActivity(Intent(ByteEncoder.getApp(), it).apply { this.data = uri })
            }
        }
    }

    /** 微信回调响应处理 */
    override fun onResp(resp: BaseResp?) {
        if (StringResources.isDebug()) {
            Logger3.log(Log.DEBUG, WxPayManager::class.java.simpleName, "MicroMsg: onResp = $resp")
        }
        // A null response is only logged, and only in debug builds.
        if (resp != null) {
            if (StringResources.isDebug()) {
                Logger3.log(Log.DEBUG, WxPayManager::class.java.simpleName, "MicroMsg onResp：" + StringResources.getString(when (resp.errCode) {
                    0 -> I18nR.string.errcode_success
                    -2 -> I18nR.string.errcode_cancel
                    -4 -> I18nR.string.errcode_deny
                    -5 -> I18nR.string.errcode_unsupported
                    else -> I18nR.string.errcode_unknown
                }) + ", type=${resp.type}")
            }

            // Only type 5 responses change payment state; the flag is cleared before the code is
            // stored.
            if (resp.type == 5) {
                resultPending.set(false)
                errorCode.set(resp.errCode)
            } else if (StringResources.isDebug()) {
                Logger3.log(Log.DEBUG, WxPayManager::class.java.simpleName, "WxPay Error:${resp.type}")
            }
        }
    }

    /**
     * instance delegates to the default synchronized lazyInstance, so both give the same manager;
     * showInstallWeChatDialog does nothing unless the top activity is a BaseActivity.
     */
    companion object {
        @JvmField
        val lazyInstance: Lazy<WxPayManager> = lazy { WxPayManager() }
        val instance: WxPayManager by lazyInstance

        /** 显示安装微信提示对话框 */
        @JvmStatic
        fun showInstallWeChatDialog() {
            (ActivityTracker.getTopActivity() as? BaseActivity<*, *>)?.let { activity ->
                DialogUtils.showDialog(activity, "请安装微信后再操作",
                    button1Text = StringResources.getString(activity, I18nR.string.common_ok),
                    button1Color = activity.getColor(R.color.md_theme_primary)
                )
            }
        }
    }
}
