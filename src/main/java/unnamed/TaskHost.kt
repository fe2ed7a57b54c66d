package unnamed

import kotlinx.coroutines.Deferred

/**
 * Something whose worker runs a batch of items; CoroutineTask kind 14 (built with a host and the
 * items) hands the batch over and awaits its result.
 */
interface TaskHost {
    fun worker(): Worker

    interface Worker {
        fun runBatch(items: List<*>): Deferred<Any?>
    }
}
