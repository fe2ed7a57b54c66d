/*
 * Reports user activation with the current location when one can be found, and with all location
 * fields null otherwise.
 */
package unnamed

import java.net.URLEncoder
import kotlin.coroutines.cancellation.CancellationException

class LocationReporter {

    suspend fun report() {
        // A failed network check or location lookup is reported as "no location"
        val location = runCatching {
            if (CoroutineLauncher.isNetworkAvailable()) locationSuspend() else null
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        // A null city is sent as an empty string, encoded as UTF-8.
        if (location != null) {
            LikeRepository.api().activateUser(
                location.longitude,
                location.latitude,
                URLEncoder.encode(location.city ?: "", "UTF-8")
            )
        } else {
            LikeRepository.api().activateUser(null, null, null)
        }
    }
}
