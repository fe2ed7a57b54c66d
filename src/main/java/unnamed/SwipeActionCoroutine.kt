package unnamed

import androidx.lifecycle.MutableLiveData
import com.teltezo.aircraft.ui.features.code.SmsCodeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The area-code list load of the SMS code page: fetches the list, keeps the entries whose area
 * name or code contains the typed filter, and publishes them to the model's codes.
 */
class SwipeActionCoroutine(
    private val state: MutableLiveData<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: SmsCodeViewModel,
    private val filter: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state != null) {
            CancelUtils.post(state, ShowLoadingEvent)
        }
        val all = withContext(Dispatchers.IO) { LikeRepository.api().listAreaCodes() }.list ?: emptyList()
        val keyword = filter?.trim().orEmpty()
        @Suppress("UNCHECKED_CAST")
        (model.codes as MutableLiveData<Any?>).value = if (keyword.isEmpty()) all else all.filter {
            it.area?.contains(keyword) == true || it.code?.contains(keyword) == true
        }
        if (state != null) {
            CancelUtils.post(state, CancelLoadingEvent)
        }
    }
}
