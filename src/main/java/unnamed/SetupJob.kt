package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The refresh CacheRepository.loadList launches after every read, cache hits included: the list is
 * fetched again and replaces the cached entry, so the next read shows fresh data.
 */
class SetupJob(private val repository: CacheRepository, private val param: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fetched: List<Any> = withContext(Dispatchers.IO) {
            CoroutineTask(2, param, repository).invoke(this) as List<Any>
        }
        repository.listCache[param] = fetched
    }
}
