package unnamed

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClientOption

class LocationFetchCoroutine(
    val locator: LocationProvider,
    val mode: AMapLocationClientOption.AMapLocationMode,
    val request: sd4<*>,
) {
    suspend fun run(): AMapLocation? {
        try {
            return locator.locateWithFallback(mode)
        } finally {
            // This runs even when locating throws. The mutex is cleared only if it still belongs
            // to this request, so a newer request's mutex stays set.
            synchronized(lock = locator.lock) {
                if (locator.mutex === request.V) {
                    locator.mutex = null
                }
            }
        }
    }
}
