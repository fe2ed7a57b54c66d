/*
 * A suspend lambda that posts a loading event, runs one of two view-model operations depending on
 * form, and then posts a cancel event.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// form 0 runs fetchIdentity(true), any other value publishes the journey; loading is shown meanwhile
class PublishJourneyContinuation(
    val loading: MutableLiveDataCompat<Any?>?,
    val model: JourneyAddViewModel,
    val form: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loading?.postValue(ShowLoadingEvent)
        when (form.toInt()) {
            0 -> {
                // Any failure is rethrown, so CancelLoadingEvent is posted only after a successful
                // run.
                runCatching {
                    model.fetchIdentity(true)
                }.onFailure { throw it }
            }
            else -> {
                runCatching {
                    // The publish request runs on the IO dispatcher; the success message and
                    // publishedJourney are set only after it returns a response.
                    val response: JourneyResponse = withContext(Dispatchers.IO) {
                        model.publishAirEssay()
                    }
                    model.message.postValue("发布成功")
                    model.publishedJourney.value = response
                }.onFailure { throw it }
            }
        }
        loading?.postValue(CancelLoadingEvent)
    }
}
