/*
 * Adds or cancels a praise on a quick answer type, then reloads that type's contents into the view
 * model.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse
import com.teltezo.aircraft.ui.features.chat.sexy.SexyViewModel

class QuickAnswerListLoader(
    private val isCached: Boolean,
    private val response: QuickAnswerTypeResponse,
    private val requestKey: Long,
    private val viewModel: SexyViewModel,
) {
    suspend fun load() {
        val api = LikeRepository.api()
        val body = SimpleFieldBody(response.id)
        // isCached true adds the praise and false cancels it. If that call throws, the reload
        // never happens.
        if (!isCached) {
            api.cancelQuickAnswerPraise(body)
        } else {
            api.addQuickAnswerPraise(body)
        }
        val listData = api.listQuickAnswerContents(0, requestKey).list.orEmpty()
        // Results are keyed by requestKey, and a missing list is stored as empty, replacing any
        // earlier entry.
        viewModel.childAnswers[requestKey] = listData
    }
}
