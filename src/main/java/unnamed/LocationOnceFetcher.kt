/*
 * Gets one AMap location, returning the provider's cache while it is under one minute old, or else
 * joining or starting one shared locating task under the provider's lock. Each caller waits up to
 * its own timeout, then falls back to the cache and last to an error location, so fetchOnce never
 * returns null.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClientOption
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun LocationProvider.fetchOnce(
    force: Boolean,
    mode: AMapLocationClientOption.AMapLocationMode,
    timeoutMs: Long
): AMapLocation? {
    if (force) this.clearCache()

    val cachedLocation = this.cachedLocation
    if (!force && cachedLocation != null) {
        // Example: a fix taken 30000 ms ago is returned as is, while at 61000 ms the call goes on
        // to locate.
        if (SystemClock.elapsedRealtime() - lastLocateTime < 60000) {
            if (StringResources.isDebug()) {
                Logger3.log(Log.DEBUG, "LocationSdk", "处于 1 分钟定位冷却期内，直接返回进程内存缓存：lat=${cachedLocation.latitude}, lng=${cachedLocation.longitude}, city=${cachedLocation.city}")
            }
            return cachedLocation
        }
    }
    if (StringResources.isDebug()) Logger3.log(Log.DEBUG, "LocationSdk", "收到 getOnceLocation 请求：timeout=${timeoutMs}ms, force=$force")

    // Concurrent callers share one running locating task
    val deferred = synchronized(lock) {
        // Checking and setting job under the lock keeps two callers from starting two tasks at
        // once.
        val current = job
        if (current != null && current.isActive) {
            if (StringResources.isDebug()) Logger3.log(Log.DEBUG, "LocationSdk", "正在定位中，直接复用已有定位任务（并发单飞）")
            current
        } else {
            if (StringResources.isDebug()) Logger3.log(Log.DEBUG, "LocationSdk", "当前无在进行中的定位任务，创建全新定位通道")
            // lateinit lets the async block hand its own Deferred to locateOnce, which clears job
            // only while job still holds this task.
            lateinit var task: Deferred<AMapLocation?>
            task = this@fetchOnce.scope.async(Dispatchers.Main) { locateOnce(mode, task) }
            this.job = task
            task
        }
    }

    // Timing out stops only this caller's wait, and the shared task keeps running for other
    // callers.
    val location = withTimeoutOrNull(timeoutMs.milliseconds) { deferred.await() }

    // Determine result
    val result: AMapLocation? = when {
        location != null && location.errorCode == 0 -> {
            // Success
            if (StringResources.isDebug()) Logger3.log(Log.DEBUG, "LocationSdk", "在 ${timeoutMs}ms 内成功获取到实时定位：lat=${location.latitude}, lng=${location.longitude}, city=${location.city}")
            location
        }
        // The field is read again, not the local cachedLocation, so a value set during the
        // wait is seen.
        this.cachedLocation != null -> {
            if (StringResources.isDebug()) Logger3.log(Log.DEBUG, "LocationSdk", "本次定位未获得有效新数据（超时或失败），降级返回进程内最新的内存缓存：lat=${this.cachedLocation?.latitude}, lng=${this.cachedLocation?.longitude}, city=${this.cachedLocation?.city}")
            this.cachedLocation!!
        }
        else -> {
            if (StringResources.isDebug()) Logger3.log(Log.DEBUG, "LocationSdk", "本次定位未获得有效新数据，且无进程内存缓存，返回超时/失败状态")
            // A failed location from the task is returned with its own error fields, and the built
            // error location is used only when no location came back at all.
            location ?: AMapLocation("error").apply {
                errorCode = 12
                errorInfo = "定位超时"
            }
        }
    }
    return result
}

// Runs one locate for the shared task, then frees the slot unless a newer task already took it.
private suspend fun LocationProvider.locateOnce(
    mode: AMapLocationClientOption.AMapLocationMode,
    task: Deferred<AMapLocation?>
): AMapLocation? = try {
    locate(mode)
} finally {
    synchronized(lock) {
        // The identity check keeps a newer task's slot from being cleared.
        if (job === task) job = null
    }
}
