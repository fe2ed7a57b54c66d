/*
 * Gets a one-off device location, trying the AMap SDK first and falling back to the platform
 * location service when AMap reports an error. locate drives the pipeline by calling
 * locateWithAmap, which builds and tears down a fresh client for each call. On a nonzero
 * errorCode, locate runs the system request under a ten-second limit and turns any Location it
 * gets into an AMapLocation. Every pass stamps lastLocateTime, but only results with errorCode 0
 * replace cachedLocation, and clearCache resets both. Failures are returned as AMapLocation values
 * carrying an error code.
 */
package unnamed

import android.location.Location
import android.os.SystemClock
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withTimeoutOrNull

class LocationProvider {
    @JvmField
    val/*non-static*/ scope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Volatile
    @JvmField
    var job: Deferred<AMapLocation?>? = null
    /**
     * Holds the latest result with errorCode 0; locate writes it and clearCache empties it.
     */
    @Volatile
    @JvmField
    var cachedLocation: AMapLocation? = null
    /**
     * elapsedRealtime stamp of the latest locate pass, whether it succeeded or failed; 0 means no
     * pass yet or cleared.
     */
    @Volatile
    @JvmField
    var lastLocateTime: Long = 0L
    @JvmField
    val lock = Any()

    fun clearCache() {
        cachedLocation = null
        lastLocateTime = 0L
        if (StringResources.isDebug())
            Logger3.log(3, "LocationSdk", "已手动清除 LocationSdk 内存缓存与冷却时间")
    }

    suspend fun locate(aMapLocationMode: AMapLocationMode): AMapLocation {
        val locationService = Ref.ObjectRef<AMapLocation?>()
        if (StringResources.isDebug())
            Logger3.log(3, "LocationSdk", "[Pipeline] 步骤1：开始执行高德实时定位...")

        // locateWithAmap returns a non-null value in every path, so the !! reads below hold, and
        // errors arrive as errorCode values.
        locationService.element = locateWithAmap(aMapLocationMode)

        if (locationService.element!!.errorCode == 0) {
            if (StringResources.isDebug())
                Logger3.log(
                    3,
                    "LocationSdk",
                    "[Pipeline] 高德实时定位成功：lat=${locationService.element!!.latitude}, lng=${locationService.element!!.longitude}, city=${locationService.element!!.city}"
                )
        } else {
            if (StringResources.isDebug())
                Logger3.log(
                    3, "LocationSdk",
                    message = "[Pipeline] 高德定位失败(code=${locationService.element!!.errorCode}, info=${locationService.element!!.errorInfo})，尝试步骤2：降级系统实时定位..."
                )

            // Stays null when the system request takes more than ten seconds or throws, and then
            // the failed AMap result is kept.
            var systemLoadResult: Location? = null
            try {
                systemLoadResult =
                    withTimeoutOrNull(
                        10.seconds
                    ) {
                        (LocationRequestSuspendLambda(this@LocationProvider, null) as suspend CoroutineScope.() -> Any?)(this) as Location?
                    }
            } catch (e: Throwable) {
                if (StringResources.isDebug())
                    Logger3.log(
                        3, "LocationSdk",
                        message = "[Pipeline] 系统降级定位发生异常：${e.message}"
                    )
            }

            if (systemLoadResult != null) {
                if (StringResources.isDebug())
                    Logger3.log(
                        3, "LocationSdk",
                        message = "[Pipeline] 系统实时定位成功：lat=${systemLoadResult.latitude}, lng=${systemLoadResult.longitude}"
                    )
                // Wrapping the platform Location gives callers one result type whichever source
                // answered.
                locationService.element = AMapLocation(systemLoadResult)
            } else {
                if (StringResources.isDebug())
                    Logger3.log(3, "LocationSdk", "[Pipeline] 系统实时定位失败或超时")
            }
        }

        // Stamped after success and failure alike, so a failed attempt also resets the cooldown
        // the log messages mention.
        lastLocateTime = SystemClock.elapsedRealtime()

        if (locationService.element!!.errorCode == 0) {
            cachedLocation = locationService.element
            if (StringResources.isDebug())
                Logger3.log(
                    3, "LocationSdk",
                    message = "[Pipeline] 成功获取全新有效定位，已更新进程内存缓存 (冷却时间戳: ${lastLocateTime})"
                )
        } else {
            if (StringResources.isDebug())
                Logger3.log(
                    3, "LocationSdk",
                    message = "[Pipeline] 本次定位失败 (code=${locationService.element!!.errorCode})，已刷新定位冷却时间戳 (${lastLocateTime}) 以防频繁请求"
                )
        }

        // This may be the failed AMap result, so callers must check errorCode, for example 12
        // after an AMap timeout.
        return locationService.element!!
    }

    /**
     * Each call creates its own client and releases it in finally, so no client outlives the
     * request.
     */
    suspend fun locateWithAmap(aMapLocationMode: AMapLocationMode): AMapLocation {
        val locationService = AMapLocationClient(ByteEncoder.getApp())
        val locationServiceOption =
            AMapLocationClientOption().apply {
                locationPurpose =
                    AMapLocationClientOption.AMapLocationPurpose.SignIn
                // The 30000 ms HTTP timeout is below the 35-second outer limit, so the SDK's own
                // timeout can fire first.
                httpTimeOut = 30000
                locationMode = aMapLocationMode
                // Asks for a single fresh fix with address fields and no SDK-side cache.
                isOnceLocationLatest = true
                isNeedAddress = true
                isLocationCacheEnable = false
            }

        locationService.setLocationOption(locationServiceOption)

        var response: AMapLocation
        try {
            // A timeout becomes errorCode 12 and any thrown error becomes errorCode 1 with its
            // message, so a value is always returned.
            response =
                withTimeoutOrNull(
                    35.seconds
                ) {
                    LocationRequestSuspend(locationService, this@LocationProvider)(this) as AMapLocation?
                }
                    ?: AMapLocation("error").apply {
                        errorCode = 12
                        errorInfo = "高德定位超时"

                        if (StringResources.isDebug())
                            Logger3.log(3, "LocationSdk", "高德 SDK 35s 安全超时触发")
                    }
        } catch (e: Throwable) {
            if (StringResources.isDebug())
                Logger3.log(3, "LocationSdk", "高德 SDK 抛出异常：${e.message}")

            val obj: String = e.message ?: ""

            response = AMapLocation("error").apply {
                errorCode = 1
                errorInfo = obj
            }
        } finally {
            // Errors while releasing the client are swallowed, so they cannot replace the result
            // computed above.
            try {
                locationService.stopLocation()
                locationService.onDestroy()
            } catch (e: Throwable) {
                // failures while releasing the client are ignored
            }
        }

        return response
    }

    companion object {
        @JvmField
        val lazyValue: LazyValue =
            LazyValue(
                initializer = PageFactory(29.toByte())
            )
    }
}
