package unnamed

import com.teltezo.aircraft.common.base.BaseListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetches the page of a BaseListViewModel at its cursor (ViewModelActionCoroutine 0 runs it on
 * IO); the offset the response reports becomes the model's next cursor.
 */
class ListPageTask(
    private val model: BaseListViewModel<*>,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> List<Any?> {

    override suspend fun invoke(scope: CoroutineScope): List<Any?> =
        (model.fetchPage(model.cursor, Callback6 { offset -> model.nextCursor = offset as Long }) as List<*>).toList()
}
