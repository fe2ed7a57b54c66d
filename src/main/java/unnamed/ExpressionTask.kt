package unnamed

import androidx.lifecycle.MutableLiveData
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerAdapter
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The expression manager's delete confirm: loading on, deleteEmoji on IO, then the album leaves
 * the page's adapter; a failure goes to the launching handler.
 */
class ExpressionTask(
    private val state: MutableLiveData<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val target: ExpressionManagerAdapter,
    private val album: UserEntity.Album,
    @Suppress("UNUSED_PARAMETER") model: ExpressionManagerViewModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        CancelUtils.post(state, ShowLoadingEvent)
        try {
            withContext(Dispatchers.IO) { LikeRepository.api().deleteEmoji(SimpleFieldBody(album.id)) }
            target.submitList(target.items.filter { it != album })
        } finally {
            CancelUtils.post(state, CancelLoadingEvent)
        }
        return Unit
    }
}
