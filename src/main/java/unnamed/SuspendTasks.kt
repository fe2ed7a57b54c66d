package unnamed

import kotlin.coroutines.Continuation

/**
 * The gated task lockedDelayCoroutine retries before it republishes the stored user (refreshUser
 * mask 5: reload the stored user, skip the remote fetch): it fetches the current user and stores
 * it, as refreshUser's own remote step does. [arity] and [completion] are the lambda's shape only.
 */
class SuspendTasks(
    private val arity: Int,
    private val completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        UserTripRefresher(0, UserManager.instance, false).run()
    }
}
