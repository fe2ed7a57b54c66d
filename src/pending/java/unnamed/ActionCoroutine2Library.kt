package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The library case R8 merged into ActionCoroutine2: 5, the body of androidx.lifecycle's
 * repeatOnLifecycle (its coroutineScope block: the lifecycle, the target state, the scope and the
 * block to repeat, run at once on the main thread). It drives the library's private state, has
 * no public form (the app calls the public repeatOnLifecycle) and no app code builds this case,
 * so it waits here beside the library copies, lines unchanged. ActionCoroutine2 keeps the app
 * cases.
 */
@Suppress("UNCHECKED_CAST")
class ActionCoroutine2Library private constructor(
    private val caseIndex: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(owner: MainTaskOwner?, args: MainTaskArgs?, task: ApiTask?) :
        this(5, owner, args, task)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex.toInt()) {
            5 -> {
                withContext(
                    Dispatchers.Main.immediate,
                    MainTask(first as MainTaskOwner, second as MainTaskArgs, scope, third as ApiTask, null)
                )
            }
        }
        return Unit
    }
}
