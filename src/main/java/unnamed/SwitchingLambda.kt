package unnamed

import android.location.LocationListener
import android.location.LocationManager

/**
 * Cancellation handler chosen by [kind]; kind 24 unregisters [listener] from [manager].
 */
class SwitchingLambda(val manager: Any?, val listener: Any?, val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind.toInt()) {
            // The location request was cancelled: stop the updates it asked for.
            24 -> (manager as LocationManager).removeUpdates(listener as LocationListener)
        }
    }
}
