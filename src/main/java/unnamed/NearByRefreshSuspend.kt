/*
 * Handles the nearby preference page's actions. Mode 0 rate-limits a refresh, records its time,
 * commits preferences and clears both user caches on IO, then signals refreshEvent; any other mode
 * saves the filter on IO.
 */
package unnamed

import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun nearByRefresh(mode: Byte, callback: MutableLiveDataCompat<Any>?, model: NearByPreferenceViewModel) {
    callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
    if (mode == 0.toByte()) {
        // A refresh is allowed at most once every three minutes
        if (System.currentTimeMillis() - UserSession.preferences().prefs.getLong("LastRefreshTime", 0L) <= 3L * 60 * 1000) {
            // Example: if the last refresh was 120000 ms ago, that is within 180000, so this
            // throws before the timestamp is rewritten, leaving the window unchanged and no
            // CancelLoadingEvent posted.
            throw IllegalStateException("刚才已经刷新过了哦")
        }
        UserSession.preferences().putLong("LastRefreshTime", System.currentTimeMillis())
        withContext(Dispatchers.IO) {
            UserSession.preferences().prefs.edit().commit()
            UserManager.instance.userCache.clear()
            UserRepository.userCache.clear()
        }
        // Signalled only after the IO block has finished clearing the caches.
        model.refreshEvent.update(Unit)
    } else {
        withContext(Dispatchers.IO) {
            model.saveFilter()
        }
    }
    callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
}

/**
 * The launch block of the nearby preference page (the refresh button with mode 0, the reload
 * with mode 1): [nearByRefresh] under [loading].
 */
class NearByRefreshSuspend(
    private val loading: MutableLiveDataCompat<Any>?,
    completion: Continuation<*>?,
    private val model: NearByPreferenceViewModel,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = nearByRefresh(mode, loading, model)
}
