package unnamed

import com.teltezo.aircraft.common.http.response.ProductListResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A dialog's request, run in withContext. Kind 2 is the only one: the gift page of the user whose
 * weather ConfirmDialog answers, whose weatherList BackgroundTaskCoroutine then filters.
 */
class DialogTask(
    private val dialog: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): ProductListResponse =
        LikeRepository.api().listGifts("user", (dialog as ConfirmDialog).user.id)
}
