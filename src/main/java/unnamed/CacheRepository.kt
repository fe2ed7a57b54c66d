/*
 * Keeps two process-wide caches, lists keyed by a string parameter and single objects, behind one
 * lazily built instance. loadList serves a list from listCache or fetches it on the IO dispatcher.
 * Either way, it then launches SetupJob in the process lifecycle scope. fetchWithParam and
 * fetchById run their calls on the IO dispatcher and never touch the caches.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.ProductListResponse
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ProcessLifecycleOwner

class CacheRepository private constructor() {

    val listCache = ConcurrentHashMap<String, List<Any>>()
    val objectCache = ConcurrentHashMap<String, Any>()

    companion object {
        private val INSTANCE by lazy { CacheRepository() }

        @JvmStatic
        suspend fun fetchById(id: Long): Any? = withContext(Dispatchers.IO) {
            WeatherGiftResolver(id).resolve()
        }

        @JvmStatic
        fun getInstance(): CacheRepository = INSTANCE
    }

    suspend fun fetchWithParam(param: String, value: Long?): ProductListResponse = withContext(Dispatchers.IO) {
        LikeRepository.api().listGifts(param, value)
    }

    suspend fun loadList(param: String, forceRefresh: Boolean): List<Any> {
        if (forceRefresh) {
            listCache.remove(param)
        }

        val storedList = listCache[param] ?: run {
            val fetched: List<Any> = withContext(Dispatchers.IO) {
                // CoroutineTask 2: listProducts(param), its selectedIndex kept in objectCache
                CoroutineTask(2, param, this@CacheRepository).invoke(this) as List<Any>
            }
            // If two callers fetch the same key at once, putIfAbsent keeps the first stored list
            // and both callers return that one.
            listCache.putIfAbsent(param, fetched) ?: fetched
        }

        // The empty handler swallows any SetupJob failure, so loadList still returns the list.
        ProcessLifecycleOwner.get().lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ -> },
            CoroutineStart.DEFAULT,
            SetupJob(this, param)
        )
        return storedList
    }
}
