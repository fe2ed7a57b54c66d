package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches a list response and returns its `list` field, or an empty list when it is absent.
 */
class ListResponseFetch {
    suspend operator fun invoke(scope: CoroutineScope): List<*> {
        val list = LikeRepository.api().listCityInfo().list
        // A missing list becomes an empty list, so callers never receive null.
        return list ?: emptyList<Any?>()
    }
}
