/*
 * Runs one task chosen by variant, with loading events posted to the optional callback around it.
 * Variant 1 clears the viewed cards on the server and then relaunches the app. Variants 0, 2, 3
 * and any other value run the same locationSuspend call.
 */
package unnamed

import com.blankj.utilcode.util.AppUtils

class TaskSequenceCoroutine(
    private val callback: MutableLiveDataCompat<Any?>?,
    private val variant: Byte,
) {
    suspend fun run() {
        // Each branch sits between ShowLoadingEvent and CancelLoadingEvent; an exception skips the
        // cancel event. Every variant but 1 locates (asking for the location permission first).
        when (variant.toInt()) {
            0 -> {
                callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
                // A null callback skips both events but still runs the lookup, which suspends
                // until it returns.
                locationSuspend()
                callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }

            1 -> {
                callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
                // The relaunch waits for this call to finish; if it throws, the app is not
                // restarted.
                LikeRepository.api().cleanCardViewed()
                AppUtils.relaunchApp()
                callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }

            2 -> {
                callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
                locationSuspend()
                callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }

            3 -> {
                callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
                locationSuspend()
                callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }

            else -> {
                callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
                locationSuspend()
                callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
            }
        }
    }
}
