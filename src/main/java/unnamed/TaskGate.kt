package unnamed

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * The gate lockedDelayCoroutine holds while its task runs: [running] is read and written under
 * [lock], and [condition] is signalled once the task has ended so waiters can go on.
 */
object TaskGate {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val condition: Condition = lock.newCondition()

    @JvmField
    var running = false
}
