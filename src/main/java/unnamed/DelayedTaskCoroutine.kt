/*
 * Starts the task as an async child of the owner's secondSource scope on its secondDispatcher. It
 * then waits up to delayMillis for the task's result and returns null on timeout.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 在 owner 的协程作用域中异步启动任务，并在限定时间内等待其结果。
 */
class DelayedTaskCoroutine(
    private val owner: CxcpTaskRunner,
    private val task: Callback6,
    delayMillis: Long,
) {
    // 时限以 long 保存
    private val delayMillis: Long = delayMillis

    suspend fun run(): Any? {
        val scope: CoroutineScope = owner.secondSource
        val dispatcher: CoroutineDispatcher = owner.secondDispatcher

        // The task is a compiled suspend block: it takes the continuation and may suspend.
        val chatEvent: suspend CoroutineScope.() -> Any? = { suspendCoroutineUninterceptedOrReturn { task.invoke(it) } }

        val deferred: Deferred<*> = scope.async(dispatcher, block = chatEvent)

        val jobRef: suspend CoroutineScope.() -> Any? = { deferred.await() }

        // A timeout cancels only the wait. The deferred belongs to the owner's scope, so the task
        // keeps running there, and a delay of zero or less returns null at once.
        val syncReentrantReadWriteLock: Any? = withTimeoutOrNull(delayMillis.toLong(), jobRef)
        return syncReentrantReadWriteLock
    }
}
