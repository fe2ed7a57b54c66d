package unnamed

import androidx.lifecycle.MutableLiveData
import com.teltezo.aircraft.ui.home_tab.profile.verify.avatar.VerifyAvatarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.teltezo.aircraft.common.http.response.BlacklistResponse
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistViewModel
import com.teltezo.aircraft.ui.features.desire.page.DesirePageViewModel
import kotlin.coroutines.Continuation

/**
 * A view model's launched work, chosen by kind; state is its loading live data. Kind 25: the
 * avatar face check. Kind 4: the blacklist page's remove confirm. Kind 5: the wanted-gift page's
 * chosen interests are saved to the user's config.
 */
class ViewModelTask(
    private val state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    constructor(state: Any?, completion: Continuation<*>?, first: Any?, kind: Byte) :
        this(state, completion, first, null, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        4 -> removeFromBlacklist(state as MutableLiveData<*>, first as BlacklistViewModel, second as BlacklistResponse)
        5 -> saveDesireInterest(state as MutableLiveData<*>, first as DesirePageViewModel, second as Set<String>)
        25 -> verifyAvatar(state as MutableLiveData<*>, first as VerifyAvatarViewModel)
        else -> error("ViewModelTask kind $kind has no body yet")
    }

    /** cancelBlack on IO (CoroutineScopeTask case 2), then the row leaves the list; a failure goes to the handler. */
    private suspend fun removeFromBlacklist(state: MutableLiveData<*>, model: BlacklistViewModel, row: BlacklistResponse) {
        CancelUtils.post(state, ShowLoadingEvent)
        try {
            withContext(Dispatchers.IO, CoroutineScopeTask(row, 2))
            model.removeItem(row)
        } finally {
            CancelUtils.post(state, CancelLoadingEvent)
        }
    }

    private suspend fun saveDesireInterest(state: MutableLiveData<*>, model: DesirePageViewModel, ids: Set<String>) {
        CancelUtils.post(state, ShowLoadingEvent)
        try {
            withContext(Dispatchers.IO) { setDesireConfig(ids, model) }
        } finally {
            CancelUtils.post(state, CancelLoadingEvent)
        }
    }

    /**
     * uploadState gets the refreshed user after a passed check, or the failure, which the page
     * hands back to its opener.
     */
    private suspend fun verifyAvatar(state: MutableLiveData<*>, model: VerifyAvatarViewModel) {
        CancelUtils.post(state, ShowLoadingEvent)
        val outcome = runCatching { FaceVerifier.verifyAndHandleResult(model.app) }
        CancelUtils.post(model.uploadState, outcome.getOrElse { it })
        CancelUtils.post(state, CancelLoadingEvent)
    }
}
