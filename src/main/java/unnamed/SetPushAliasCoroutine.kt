/*
 * Binds a JPush alias for the user once the device has a registration ID, polling every 100 ms
 * while the coroutine stays active; failures are rethrown.
 */
package unnamed

import cn.jpush.android.api.JPushInterface
import kotlin.random.Random
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.setPushAliasCoroutine(source: LazyValue, userId: Long) {
    runCatching {
        // Poll until JPush has assigned a registration ID, then bind the alias once
        while (isActive) {
            val registrationId = JPushInterface.getRegistrationID(ByteEncoder.getApp())
            if (!registrationId.isNullOrBlank()) {
                val isDebug = StringResources.isDebug()
                val sequence = Random.nextInt(0, Int.MAX_VALUE)
                // The prefix separates debug from other builds, so user 42 becomes T42 when
                // isDebug is true and P42 otherwise.
                val alias = (if (isDebug) "T" else "P") + userId
                JPushInterface.setAlias(ByteEncoder.getApp(), sequence, alias)
                break
            }
            delay(100.milliseconds)
        }
    }.onFailure { throw it }
}
