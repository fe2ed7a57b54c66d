package unnamed

import com.teltezo.aircraft.common.http.request.UserConfigBody
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The feed's "show me on the stage" switch (SwitchCheckListener 1): loading on, the user config's
 * stageHide set to the opposite of the switch on IO, loading off; a failure goes to the launching
 * handler.
 */
class ToggleTask(
    private val state: MutableLiveDataCompat<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val checked: Boolean,
    @Suppress("UNUSED_PARAMETER") model: FeedViewModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        CancelUtils.post(state, ShowLoadingEvent)
        try {
            withContext(Dispatchers.IO) { LikeRepository.api().setUserConfig(UserConfigBody(stageHide = !checked)) }
        } finally {
            CancelUtils.post(state, CancelLoadingEvent)
        }
        return Unit
    }
}
