package unnamed

import com.teltezo.aircraft.common.manager.ConfigManager

internal class ConfigLiveDataLoader(private val configManager: ConfigManager) {

    suspend fun loadOfficialExpressions() {
        // Unlike the other loaders, failures here propagate to the caller.
        runCatching {
            SpLiveDataUtils.update(
                configManager.onOfficialExpressions,
                LikeRepository.api().getOfficialExpressions().map {
                    // A null emoji list becomes empty, so the expression is still kept and sorted.
                    val emojis = it.emojis ?: emptyList()
                    it.copy(emojis = emojis.sortedWith(ListComparators(7)))
                }.sortedWith(ListComparators(6))
            )
        }.onFailure { throw it }
    }

    suspend fun loadConfigLiveData(): Unit? =
        runCatching {
            SpLiveDataUtils.update(configManager.onConfigLiveData, LikeRepository.api().getConfig())
        }.onFailure { it.printStackTrace() }.getOrNull()

    suspend fun loadCityInfo(): Unit? =
        runCatching {
            // A null city list is stored as an empty list.
            SpLiveDataUtils.update(
                configManager.onAllCityInfo,
                LikeRepository.api().listCityInfo().list ?: emptyList()
            )
        }.onFailure { it.printStackTrace() }.getOrNull()
}
