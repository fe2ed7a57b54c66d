package unnamed

import com.teltezo.aircraft.common.http.request.CreateQuickAnswerBody
import com.teltezo.aircraft.ui.features.chat.sexy.SexyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SexyViewModel.requestQuickAnswer's request: the user's own quick reply (its text and the
 * uploaded picture url, either may be null) is created, then quickAnswerData fires so the page
 * closes its panel. The page state shows the loading dialog meanwhile; a failure is left to the
 * launch's error handler.
 */
class QuickAnswerCreateCoroutine(
    private val loading: MutableLiveDataCompat<Any>?,
    private val model: SexyViewModel,
    private val data: String?,
    private val pic: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading?.let { CancelUtils.post(it, ShowLoadingEvent) }
        withContext(Dispatchers.IO) { LikeRepository.api().createQuickAnswer(CreateQuickAnswerBody(data, pic)) }
        CancelUtils.post(model.quickAnswerData, Unit)
        loading?.let { CancelUtils.post(it, CancelLoadingEvent) }
    }
}
