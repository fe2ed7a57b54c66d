/*
 * Wraps one location request from an AMapLocationClient in a cancellable suspend call. It installs
 * a LocationResultListener that holds the continuation and then restarts the client. On
 * cancellation it runs ViewUpdateCallback with the client.
 */
package unnamed

import com.amap.api.location.AMapLocationClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationRequestSuspend(
    private val locationClient: AMapLocationClient,
    private val callback: LocationProvider,
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ): Any? = suspendCancellableCoroutine { continuation ->
        val client = locationClient
        continuation.invokeOnCancellation { ViewUpdateCallback(client, 22).invoke(it) }
        val listener = LocationResultListener(
            continuation,
            scope,
            callback,
        )
        // The listener is installed before the restart, so a result from the new start can reach
        // the continuation.
        client.setLocationListener(listener)
        client.stopLocation()
        client.startLocation()
    }
}
