package unnamed

import com.teltezo.aircraft.common.manager.ConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Config refresh actions:
 *   action 0: refreshSync with its default argument, rethrowing any failure
 *   action 1: run three config refresh steps in parallel and await all of their results
 */
class ConfigRefreshAction(
    private val action: Byte,
    private val configManager: ConfigManager,
) {
    /**
     * This constructor always selects action 0.
     */
    constructor(configManager: ConfigManager) : this(0, configManager)

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Every action value except 0 takes the parallel branch.
        return when (action) {
            0.toByte() -> {
                runCatching {
                    configManager.refreshSync()
                }.getOrThrow()
                Unit
            }
            else -> {
                // awaitAll throws on the first failed step, and its results keep argument order.
                awaitAll(
                    scope.async { ConfigLiveDataLoader(configManager).loadConfigLiveData() },
                    scope.async { SexWordLoader(configManager).loadSexWords(this) },
                    scope.async { ConfigLiveDataLoader(configManager).loadCityInfo() },
                )
            }
        }
    }
}
