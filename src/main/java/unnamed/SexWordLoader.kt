/*
 * Pages through the word list from offset 0 until the server returns offset -1. Flagged sex words
 * are merged into ConfigManager as each page arrives, and the full list is published at the end.
 * loadUsers fetches each id in turn and keys the results by the entity's own id.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.BaseListResponse
import com.teltezo.aircraft.common.http.response.WordResponse
import com.teltezo.aircraft.common.manager.ConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class SexWordLoader(
    private val manager: ConfigManager
) {
    private suspend fun fetchWords(offset: Long): BaseListResponse<WordResponse> {
        return LikeRepository.api().listWordsPage(offset)
    }

    suspend fun loadSexWords(scope: CoroutineScope) {
        val allWords = mutableListOf<WordResponse>()
        var offset = 0L
        while (true) {
            // A cancelled scope returns here, before the final replace and post, so the manager
            // keeps whatever was merged so far.
            if (!scope.isActive) return
            val page = fetchWords(offset)
            val data = page.list.orEmpty()
            allWords += data
            val sexWords = data.filter { it.isSex }
            if (sexWords.isNotEmpty()) {
                // distinctBy keeps the first occurrence, so stored entries win: stored "a" plus a
                // page holding "a" and "b" gives the stored "a", then "b".
                manager.receivedSexWords = (manager.getSexWords() + sexWords).distinctBy { it.word }
            }
            offset = page.offset
            if (offset == -1L) break
        }
        // Reached only after the last page, and replaces the merged list with only this
        // run's sex words.
        manager.receivedSexWords = allWords.filter { it.isSex }
        manager.onAllWords.postValue(ArrayList(allWords))
    }

    suspend fun loadUsers(ids: Set<Long>): Map<Long, UserEntity> {
        val list = ids.map { id ->
            LikeRepository.fetchUser(id, false) as UserEntity
        }
        // associateBy keeps the last entity for any repeated id, so the map can hold fewer entries
        // than ids were requested.
        return list.associateBy { it.id }
    }
}
