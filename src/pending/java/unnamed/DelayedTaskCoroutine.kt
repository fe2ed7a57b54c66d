package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * 在 owner 的协程作用域中异步启动任务，并在限定时间内等待其结果。
 */
class DelayedTaskCoroutine(
    private val owner: ScopedTaskRunner,
    private val task: TaskBlock,
    delayMillis: Long,
) {
    // 时限以 short 保存
    private val delayMillis: Short = delayMillis.toShort()

    suspend fun run(): Any? {
        val scope: CoroutineScope = owner.secondSource
        val dispatcher: CoroutineDispatcher = owner.secondDispatcher

        val chatEvent: SuspendTask = SuspendTask(task, null, 26)

        // The task starts at once on the owner's dispatcher, before any time limit applies.
        val deferred: Deferred<*> = scope.async(dispatcher, block = chatEvent)

        val jobRef: SuspendTask = SuspendTask(deferred, null, 27)

        // The limit covers only the wait for the already started deferred, not the task's start.
        val syncReentrantReadWriteLock: Any? = TimeoutUtils.runWithTimeout(delayMillis.toLong(), jobRef)
        return syncReentrantReadWriteLock
    }
}
