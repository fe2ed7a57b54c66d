/*
 * Location helpers over the AMap SDK. requestLocation checks the permission, can clear the
 * provider cache, then asks for one high-accuracy fix and turns a failed fix into null.
 * locationSuspend first prompts for the permission on the main thread if it is missing, then
 * throws LocationException with errorMessage's text when no fix arrives. formatDistance shows 1500
 * as "1.5km" but exactly 1000 as "1000m".
 */
@file:JvmName("LocationUtilsKt")

package unnamed

import android.app.Dialog
import android.text.SpannableStringBuilder
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClientOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * 位置相关的扩展函数
 */


val errorMessage by lazy { SpannableStringBuilder().apply { append("定位服务已关闭，无法获取当前位置") } }

/** 定位成功返回AMapLocation，失败返回null */
suspend fun requestLocation(timeout: Long, ignoreCache: Boolean): AMapLocation? {
    return if (CoroutineLauncher.isLocationGranted()) {
        if (ignoreCache) {
            (LocationProvider.lazyValue.value as LocationProvider).clearCache()
        }
        (LocationProvider.lazyValue.value as LocationProvider).fetchOnce(
            ignoreCache, AMapLocationClientOption.AMapLocationMode.Hight_Accuracy, timeout,
        )?.let {
            // Only errorCode 0 counts as success; any other code is logged in debug builds and
            // yields null.
            if (it.errorCode == 0) it
            else {
                if (StringResources.isDebug()) Logger3.log(3, "DebugLog", "获取定位数据：定位失败（${it.errorCode}）-> ${it.errorInfo}！")
                null
            }
        }
    } else {
        if (StringResources.isDebug()) Logger3.log(3, "DebugLog", "获取定位数据：没有定位权限，中断！")
        null
    }
}

/** 格式化距离 */
fun Int.formatDistance() = if (this > 1000) String.format("%.1fkm", this / 1000f) else String.format("%dm", this)

/** 请求定位，失败时抛出 LocationException */
suspend fun locationSuspend(timeout: Long = 5000, ignoreCache: Boolean = false, tip: String? = null): AMapLocation {
    if (!CoroutineLauncher.isLocationGranted()) {
        // The prompt only shows when a top activity exists; requestLocation runs afterwards
        // regardless, so a refused request ends in the exception below.
        ActivityTracker.getTopActivity()?.let { currentActivity ->
            withContext(Dispatchers.Main) {
                // The once-a-day prompt; its explanation dialog goes once the system request returns
                val prompt = Ref.ObjectRef<Dialog?>()
                MultiStepCoroutine().requestLocation(currentActivity, prompt, tip)
                prompt.element?.let {
                    it.dismiss()
                }
            }
        }
    }
    return requestLocation(timeout, ignoreCache) ?: throw LocationException(errorMessage.toString())
}
