/*
 * Suspends the calling coroutine for three seconds, then returns without a result.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class DelayCoroutine {
    suspend fun run() {
        delay(3000.toDuration(DurationUnit.MILLISECONDS))
    }
}
