package unnamed

import android.util.Log
import com.teltezo.aircraft.ui.home_tab.message.MessageFragment
import kotlinx.coroutines.flow.Flow

/**
 * The camera-camera2-pipe cases R8 merged into BackgroundTaskCoroutine: 4 and 5 are the graph
 * loop's PruningProcessingQueue steps (command dispatch, queued item hand-off), the else branch
 * (21) is VirtualCameraState.connect's state hand-off, 0 runs CameraBackends' shutdown (CoroutineScopeTask task
 * 5; SuspendTask is CoroutineScopeTask's first-commit name) to the end, 17 forwards a library PendingResult to
 * its sink. They drive the library's private state, have no public form and no app job launches
 * them, so they wait here beside the library copies, lines unchanged. BackgroundTaskCoroutine
 * keeps the app cases.
 */
class BackgroundTaskCoroutineLibrary(
    private val caseIndex: Byte,
    private val savedState: Any? = null,
    private val input: Any? = null
) : suspend (Any?) -> Any? {

    /**
     * Case 5 takes the queue from input and the item from savedState, so the two are stored
     * swapped compared with the parameter order here.
     */
    constructor(queue: xb6, item: Any?) : this(5, item, queue)

    // caseIndex selects the task; argument is the value the task is invoked with.
    override suspend fun invoke(argument: Any?): Any? = when (caseIndex.toInt()) {
        0 -> applyLabels(input as MessageFragment)
        4 -> dispatchTag(argument as TagItem)
        5 -> processQueuedItem(input as xb6, savedState)
        17 -> forwardResult()
        else -> collectFlow()
    }

    /**
     * Here input holds the repository, and the tag comes from the invocation argument. Any TagItem
     * subtype not listed throws NoWhenBranchMatchedException.
     */
    private suspend fun dispatchTag(tag: TagItem) {
        val repository = input as TagRepository
        when (tag) {
            is TagGroupItem -> repository.handleGroup(tag)
            is HeartTagItem -> repository.handleHeart(tag)
            is FlatTagItem -> repository.handleFlat(tag)
            is MismatchTagItem -> repository.handleMismatch(tag)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun processQueuedItem(queue: xb6, item: Any?) {
        // The item is logged before it is handed on, so it appears in the log even when the
        // delegated task throws.
        Log.d("CXCP", "PruningProcessingQueue: Processing $item")
        (queue.X as BackgroundTaskCoroutineLibrary).invoke(item)
    }

    private suspend fun applyLabels(fragment: MessageFragment) {
        // The failure is rethrown unchanged, so callers see the same exceptions as without the
        // wrapper.
        runCatching {
            SuspendRunner.execute(SuspendTask(fragment, null, 5))
        }.getOrThrow()
    }

    private suspend fun forwardResult() {
        val result = (savedState as suspend () -> Any?).invoke()
        // The block runs to completion before its result is cast and forwarded.
        ResultForwarder.forward(result as PendingResult, input as ResultSink)
    }

    private suspend fun collectFlow() {
        (savedState as Flow<Any?>).collect(ActionCollectorCamera(input!!, 9))
    }
}
