/*
 * Fetches emoji packs, full config and city info from the LikeRepository API and posts each result
 * to its ConfigManager channel through CancelUtils.post. Expression loading passes failures on to
 * the caller, while config and city loading print the error and return null.
 */
package unnamed

import com.teltezo.aircraft.common.manager.ConfigManager

internal class ConfigLiveDataLoader(private val configManager: ConfigManager) {

    suspend fun loadOfficialExpressions() {
        runCatching {
            CancelUtils.post(
                configManager.onOfficialExpressions,
                LikeRepository.api().listOfficialEmojiPacks().map {
                    val emojis = it.emojis ?: emptyList()
                    // Emojis inside each pack are sorted by their sort field, with a null list
                    // becoming empty, before the packs themselves are sorted the same way.
                    it.copy(emojis = emojis.sortedWith(compareBy { it.sort }))
                }.sortedWith(compareBy { it.sort })
            )
        }.onFailure { throw it }
    }

    suspend fun loadConfigLiveData(): Unit? =
        runCatching {
            CancelUtils.post(configManager.onConfigLiveData, LikeRepository.api().getAllConfig())
        }.onFailure { it.printStackTrace() }.getOrNull()

    suspend fun loadCityInfo(): Unit? =
        runCatching {
            CancelUtils.post(
                configManager.onAllCityInfo,
                LikeRepository.api().listCityInfo().list ?: emptyList<Any?>()
            )
        }.onFailure { it.printStackTrace() }.getOrNull()
}
