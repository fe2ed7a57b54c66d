/*
 * Resolves the user entity for one account id, trying three sources in order and returning at the
 * first that applies. The customer-service account with no token gets a locally built entity,
 * which is also stored in UserRepository.userCache so later non-forced fetches find it there.
 * Otherwise the cache answers unless forceRefresh is set, and anything left over is loaded on the
 * IO dispatcher.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.manager.ConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 按云信账号获取用户信息
 *
 * 获取策略：
 * - 客服账号且未登录时：构造本地客服实体并写入缓存
 * - 非强制刷新且缓存中已有：直接返回缓存
 * - 其余情况：在 IO 线程加载
 */
class CustomerEntityFetcher(
    val accountId: String,
    val forceRefresh: Boolean
) {

    /**
     * 获取用户信息
     * 
     * @return 用户实体或 null
     */
    suspend fun fetch(): UserEntity? {
        val customerYxAccountId = ConfigManager.getConfig().customerYxAccountId
        if (accountId == customerYxAccountId) {
            // When the customer-service account does hold a token, it skips the local entity and
            // takes the same cache-or-load path as any other account.
            if (!UserManager.instance.hasToken()) {
                // 客服账号：直接构造本地实体并缓存
                val localUser = UserEntity(
                    id = ConfigManager.getConfig().customerId,
                    username = "DemoApp 客服"
                )
                UserRepository.userCache[accountId] = localUser
                return localUser
            }
        }

        if (!forceRefresh && UserRepository.userCache.containsKey(accountId)) {
            return UserRepository.userCache.getValue(accountId)
        }

        // The loader's result, possibly null, is returned as is; this method writes to the cache
        // only for the local customer-service entity.
        return withContext(Dispatchers.IO) {
            UserInfoLoader(accountId, forceRefresh).load()
        }
    }
}
