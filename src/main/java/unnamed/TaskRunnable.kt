/*
 * Runs one of several unrelated jobs chosen by taskType, using three untyped slots (primary,
 * secondary, tertiary) whose meaning changes per case. run() casts each slot to what its branch
 * needs: a fragment, binding and action; an adapter, product and status; an activity; an intent,
 * lock and scheme launcher; or texture bytes, style and map controller. A slot of the wrong type
 * throws from branches 1, 2 and 8.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
// the Alipay SDK's scheme starter (obfuscated in the SDK): its activity a, biz context f, result h
import com.alipay.sdk.m.y.k as SchemeLauncher
import com.amap.api.maps.model.MyTrafficStyle
import com.veldavan.face.config.OSSConfig
import com.veldavan.face.log.RecordService
import com.veldavan.face.verify.IVerifyResultCallBack
import com.veldavan.toyger.base.face.ToygerPairFaceInfo
import com.google.android.material.appbar.AppBarLayout
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.databinding.FragmentJourneyPageBinding
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL

/**
 * Runnable that performs one of several tasks, selected by [taskType]. Cases 3 (the Alipay SDK's
 * private pay step) and 4 (androidx.core's font request reply) stand aside in TaskRunnableLibrary.
 */
class TaskRunnable : Runnable {
    /**
     * Selects the branch of run(): 1, 2, 8 and 9 each have their own branch, and every other value
     * goes to the map traffic-style branch.
     */
    val taskType: Byte
    var primary: Any?
    var secondary: Any?
    var tertiary: Any?


    constructor(taskType: Byte, primary: Any?, secondary: Any?, tertiary: Any?, flag: Boolean) {
        this.taskType = taskType
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    constructor() {
        taskType = 4
        primary = null
        secondary = null
        tertiary = null
    }

    /**
     * Takes the same slots as the first constructor but in a different order, with tertiary first
     * and taskType last, so callers must match this order exactly.
     */
    constructor(tertiary: Any?, primary: Any?, secondary: Any?, taskType: Byte) {
        this.taskType = taskType
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    override fun run() {
        when (taskType.toInt()) {
            2 -> {
                val addCircleVM = primary as JourneyPageFragment
                // The task is removed from the fragment's pending list before the check below, so
                // the entry is dropped even when the action is skipped.
                addCircleVM.pendingTasks.remove(this)
                // The action runs only if the fragment still holds the very binding captured with
                // this task. For example, if B1 was captured but the view was rebuilt as B2 or
                // destroyed to null, nothing runs.
                if (addCircleVM.bindingOrNull != null && addCircleVM.bindingOrNull === (secondary as FragmentJourneyPageBinding?)) {
                    (tertiary as Action2).invoke()
                }
            }

            1 -> {
                val holder = primary as GiftSelectionAdapter
                val product = secondary as ProductResponse
                // The callback receives a copy of the product whose likeStatus is the tertiary
                // string, while the product in the secondary slot is left unchanged.
                holder.onGiftSelected.invoke(product.copy(likeStatus = tertiary as String))
            }

            8 -> {
                val activity = primary as Activity
                val listener = ConfirmClickListener(this)
                // The Alipay SDK's public dialog helper (com.alipay.sdk.m.c0.b.a, called as the SDK's
                // SSL-error runnable calls it) builds this warning, blocks outside touches, installs
                // its key listener and shows it, logging a failure to show under "mspl".
                com.alipay.sdk.m.c0.b.a(
                    activity,
                    "安全警告",
                    "安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。",
                    "确定",
                    listener,
                    null,
                    null
                )
            }

            9 -> {
                try {
                    // The Intent in primary is started from launcher.a when that is non-null, and
                    // otherwise from the context returned by f.b(). If both are null, nothing
                    // starts and the catch is never reached.
                    val launcher = tertiary as SchemeLauncher
                    val launchActivity = launcher.a
                    if (launchActivity != null) {
                        launchActivity.startActivity(
                            primary as Intent?
                        )
                    } else {
                        com.alipay.sdk.m.m.a.b(
                            launcher.f,
                            "biz",
                            "ErrActNull2",
                            ""
                        )
                        val context: Context? =
                            (tertiary as SchemeLauncher).f.b()
                        if (context != null) {
                            context.startActivity(
                                primary as Intent?
                            )
                        }
                    }
                } catch (ex: Throwable) {
                    com.alipay.sdk.m.m.a.a(
                        (tertiary as SchemeLauncher).f,
                        "biz",
                        "ErrActEx2",
                        ex
                    )
                    val launcher = tertiary as SchemeLauncher
                    com.alipay.sdk.m.y.q.a(
                        "alipaySdk",
                        "startActivityEx",
                        launcher.a,
                        launcher.f
                    )
                    // Holds secondary's monitor, which notify() requires, to record
                    // "scheme_failed" in h and wake one thread waiting on secondary. A null
                    // secondary makes !! throw here, out of run().
                    synchronized(secondary!!) {
                        try {
                            (tertiary as SchemeLauncher).h = "scheme_failed"
                            (secondary as java.lang.Object).notify()
                        } catch (e: Throwable) {
                            com.alipay.sdk.m.m.a.a(
                                (tertiary as SchemeLauncher).f,
                                "biz",
                                "BSAResultEx",
                                e
                            )
                        }
                    }
                }
            }
            else -> {
                // Applies the traffic style for the controller's engineId, using the texture bytes
                // in primary and the style in secondary. Any throwable, cast failures included, is
                // printed and swallowed, so run() returns normally.
                try {
                    (tertiary as MapController).mapEngine.setTrafficStyleWithTexture(
                        (tertiary as MapController).engineId,
                        primary as ByteArray?,
                        secondary as MyTrafficStyle?
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }
}
