/*
 * Optionally runs a retried task while TaskGate is marked as running, then refreshes the user
 * through UserManager; any failure is rethrown to the caller.
 */
package unnamed

import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.lockedDelayCoroutine(useLock: Boolean, enabled: Boolean) {
    runCatching {
        if (useLock) {
            // The gate stays marked as running while the task executes; waiters are signalled afterwards
            try {
                TaskGate.lock.withLock { TaskGate.running = true }
                retryWithDefaults(block = SuspendTasks(1, null, 5))
            } finally {
                TaskGate.lock.withLock {
                    TaskGate.running = false
                    TaskGate.condition.signalAll()
                }
            }
        }
        UserManager.refreshUser(5, UserManager.instance, enabled)
    }.onFailure { throw it }
}
