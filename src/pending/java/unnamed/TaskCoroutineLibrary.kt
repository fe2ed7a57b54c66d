@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The four library bodies R8 merged into TaskCoroutine (1: a camera-pipe phase step, 17: the pipe
 * camera-presence collector, 20: the pruning processing-queue loop, 25: the pending-request drain).
 * They work on library-private state with no public form and nothing in the app launches them, so
 * they wait here, lines unchanged, beside the library copies they belong to. Same slots and ids.
 */
class TaskCoroutineLibrary : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    @JvmField
    val taskId: Byte

    @JvmField
    var firstArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    @JvmField
    var thirdArg: Any? = null

    /**
     * Only `secondArg` is set. Ids 20 and 25 keep their queue or manager there.
     */
    constructor(owner: Any?, completion: Continuation<Any?>?, id: Byte) : super(2, completion) {
        taskId = id
        secondArg = owner
    }

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, id: Byte) : super(2, completion) {
        taskId = id
        firstArg = first
        secondArg = second
    }

    /**
     * Runs one queued item at a time until the scope stops. A new item is launched only when the
     * deque is non-empty and `messageJob.value` is null. After each launch it waits for either a
     * new signal or the end of the running job.
     */
    private fun processPruningQueue(result: Any?): Any? {
        val messageQueue = secondArg as PruningQueue
        val queue = messageQueue.pending as WorkDeque
        // Null when processing stopped without a failure to report.
        val error: Throwable? = run processing@{
            val messageJob: ValueHolder2
            val scope: CoroutineScope
            if (started) {
                messageJob = thirdArg as ValueHolder2
                scope = firstArg as CoroutineScope
                try {
                    CoroutineHelpers.checkResumeResult(result)
                } catch (e: CancellationException) {
                    Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                    return@processing null
                } catch (e: Throwable) {
                    Log.e("CXCP", "Encountered exception during processing", e)
                    return@processing e
                }
                // This check is the same as the one after each wait. Resuming here first lets an
                // item be started before the loop waits again.
                if (!queue.isEmpty() && messageJob.value == null) {
                    val nimMessage = queue.first()
                    val job = CoroutineLauncher.launch(scope, null, null, ProcessItemBlock(messageQueue, nimMessage, null), 3)
                    // A job that is cancelled at launch ends processing with no error.
                    // `removeFirst` is skipped, so the item stays at the head of the deque.
                    if (job.isCancelled()) {
                        Log.i("CXCP", "Unable to process $nimMessage due to Job cancellation")
                        return@processing null
                    }
                    // The item leaves the deque only after its job was launched and found not
                    // cancelled.
                    queue.removeFirst()
                    messageJob.value = job
                }
            } else {
                CoroutineHelpers.checkResumeResult(result)
                scope = firstArg as CoroutineScope
                messageJob = ValueHolder2()
            }
            // The loop ends without an error once the scope is no longer active.
            while (ScopeChecks.isActive(scope)) {
                // Waits for either a new signal or the end of the running job.
                val selected: Any? = try {
                    val race = SelectRace(getContext())
                    race.register((messageQueue.signals as SignalChannel).onSignal(), SignalBranch(messageQueue, null, 13))
                    val running = messageJob.value as AwaitableJob?
                    if (running != null) {
                        race.register(running.onDone(), JobBranch(messageJob, null, 7))
                    }
                    // The scope and job holder go into the slots before suspending, because the
                    // resume branch reads them back from `firstArg` and `thirdArg`.
                    firstArg = scope
                    thirdArg = messageJob
                    started = true
                    // The race state is read with volatile semantics. That state picks which await
                    // path is used.
                    if (UnsafeAccess.unsafe.getObjectVolatile(race, SelectRace.stateOffset) is RaceState) {
                        race.awaitFast(this)
                    } else {
                        race.awaitSlow(this)
                    }
                } catch (e: CancellationException) {
                    Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                    return@processing null
                } catch (e: Throwable) {
                    Log.e("CXCP", "Encountered exception during processing", e)
                    return@processing e
                }
                // The suspend marker goes straight back to the caller. The next call enters
                // through the `started` branch with the select outcome.
                if (selected === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                if (!queue.isEmpty() && messageJob.value == null) {
                    val nimMessage = queue.first()
                    val job = CoroutineLauncher.launch(scope, null, null, ProcessItemBlock(messageQueue, nimMessage, null), 3)
                    if (job.isCancelled()) {
                        Log.i("CXCP", "Unable to process $nimMessage due to Job cancellation")
                        return@processing null
                    }
                    queue.removeFirst()
                    messageJob.value = job
                }
            }
            null
        }
        // `finish` runs exactly once per run, with null or with the failure. Any failure is
        // rethrown only after that.
        messageQueue.finish(error)
        if (error != null) {
            throw error
        }
        // This body ends with null, not Unit.
        return null
    }

    private fun clearPendingRequests(result: Any?): Any? {
        val queueManager: PendingRequests
        val queueLock: SuspendLock
        if (started) {
            queueManager = firstArg as PendingRequests
            queueLock = thirdArg as SuspendLock
            CoroutineHelpers.checkResumeResult(result)
        } else {
            CoroutineHelpers.checkResumeResult(result)
            queueManager = secondArg as PendingRequests
            queueLock = queueManager.lock
            // The lock and manager are saved before acquiring, because the resume branch reads
            // them from `thirdArg` and `firstArg`.
            thirdArg = queueLock
            firstArg = queueManager
            started = true
            if (queueLock.acquire(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The lock is released in `finally`, even if polling throws.
        try {
            // Drains every pending entry. An empty queue just acquires and releases the lock.
            while (!queueManager.queue.isEmpty()) {
                queueManager.queue.poll()
            }
        } finally {
            queueLock.release(null)
        }
        return Unit
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val completion = continuation as Continuation<Any?>
        return when (taskId.toInt()) {
            1 -> {
                val task = TaskCoroutineLibrary(firstArg as PhaseHandler?, secondArg as ActionDispatcher4?, completion, 1.toByte())
                task.thirdArg = value
                task
            }
            17 -> {
                val task = TaskCoroutineLibrary(firstArg as CameraPresenceSource?, secondArg as FlagHolder?, completion, 17.toByte())
                task.thirdArg = value
                task
            }
            20 -> {
                // For id 20 the receiver `value` is the scope, so it goes into `firstArg`.
                // `processPruningQueue` reads it there as a `CoroutineScope`.
                val task = TaskCoroutineLibrary(secondArg as PruningQueue?, completion, 20.toByte())
                task.firstArg = value
                task
            }
            else -> TaskCoroutineLibrary(secondArg as PendingRequests?, completion, 25.toByte())
        }
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = Unit
        return (create(receiver, completion as Continuation<*>) as TaskCoroutineLibrary).invokeSuspend(Result.success(unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = resumed.value
        return when (taskId.toInt()) {
            1 -> {
                val actionDispatcher = secondArg as ActionDispatcher4?
                val defaultAction = thirdArg as Phase?
                if (started) {
                    CoroutineHelpers.checkResumeResult(result)
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    // A null phase throws here, before any suspension.
                    when (defaultAction!!.ordinal) {
                        0 -> {
                            val handler = firstArg as PhaseHandler
                            thirdArg = null
                            started = true
                            if (handler.handle(actionDispatcher, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // Phase 1 has no work and completes at once.
                        1 -> {
                        }
                        // Updates run while holding the dispatcher's monitor. Example: with
                        // `baseOffset()` 10, `shift` 5, `start` 3 and `length` 4, the call is
                        // update(15, 3, 15, 19).
                        2 -> synchronized(actionDispatcher!!) {
                            actionDispatcher.update(
                                actionDispatcher.baseOffset() + actionDispatcher.shift,
                                actionDispatcher.start,
                                actionDispatcher.baseOffset() + actionDispatcher.shift,
                                actionDispatcher.baseOffset() + actionDispatcher.shift + actionDispatcher.length
                            )
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                            return null
                        }
                    }
                }
                Unit
            }
            17 -> {
                val bad = secondArg as FlagHolder
                val source = firstArg as CameraPresenceSource
                // On resume the fresh query has finished, so the first-set flag is cleared.
                if (started) {
                    CoroutineHelpers.checkResumeResult(result)
                    bad.value = false
                } else {
                    CoroutineHelpers.checkResumeResult(result)
                    val cameras = thirdArg as List<*>?
                    Log.d("PipePresenceSrc",
                            "Flow emitted new camera set: " + cameras?.joinToString())
                    // Updates are dropped while monitoring is stopped, whatever the flag says.
                    if (!(source.monitoring as AtomicBoolean).get()) {
                        Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
                    } else if (!bad.value) {
                        source.applyCameras(cameras, null)
                    } else {
                        // The first camera set after start triggers a fresh query instead.
                        Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                        // The flag is cleared only after the query job is joined. A failure while
                        // joining leaves it set.
                        val query = source.freshQuery()
                        started = true
                        if (JobAwaits.join(query, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        bad.value = false
                    }
                }
                Unit
            }
            20 -> processPruningQueue(result)
            else -> clearPendingRequests(result)
        }
    }
}
