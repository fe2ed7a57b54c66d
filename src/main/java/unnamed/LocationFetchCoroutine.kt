package unnamed

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClientOption
import kotlinx.coroutines.Deferred

class LocationFetchCoroutine(
    val locator: LocationProvider,
    val mode: AMapLocationClientOption.AMapLocationMode,
    val request: Deferred<*>,
) {
    suspend fun run(): AMapLocation? {
        try {
            return locator.locate(mode)
        } finally {
            // This runs even when locating throws. The job is cleared only if it still is this
            // request, so a newer request's job stays set.
            synchronized(lock = locator.lock) {
                if (locator.job === request) {
                    locator.job = null
                }
            }
        }
    }
}
