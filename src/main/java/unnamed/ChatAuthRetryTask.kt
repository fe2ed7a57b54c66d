/*
 * Waits timeoutMillis, then runs a guarded gift message search for the request's conversation, but
 * only if the current call is connected with the same peer and conversation. Any failure,
 * including cancellation during the wait, is rethrown.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal class ChatAuthRetryTask(private val timeoutMillis: Int, private val request: OutgoingCall) {

    suspend fun run() {
        val target = request.conversationId
        runCatching {
            delay(timeoutMillis.milliseconds)
            // Only act if the same call is still the current, connected one
            val state = CallStateHolder.current.get()
            if (state != null &&
                state.connectedAt != null &&
                state.peerAccountId == request.peerAccountId &&
                state.conversationId == target) {
                UserRepository.runGuarded { GiftMessageSearchCoroutine(target).search() }
            }
        }.getOrThrow()
    }
}
