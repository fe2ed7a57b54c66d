/*
 * Loads recommendation cards for a swipe deck, either near the user's location or for a tag, and
 * loads single user profiles. Both lookups go through fetchNearbyCards, which drops cards whose id
 * already appears in the list from cachedCardsProvider and removes duplicate ids. loadCardPage and
 * loadUserEntity hold the same mutex, so those calls run one at a time. loadCardPageWithRetry
 * calls fetchNearbyCards directly without taking the mutex. The longitude and latitude fields are
 * shared state: updateLocation writes them before a first nearby page, and every later request
 * reads them.
 */
package unnamed

import android.util.Log
import com.teltezo.aircraft.common.data.entity.CityEntity
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.SwipeCardBody
import com.teltezo.aircraft.common.http.response.BaseListResponse
import com.teltezo.aircraft.common.http.response.NearByResponse
import com.teltezo.aircraft.i18n.R
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NearbyCardRepository {
    /**
     * Stays 0.0 until updateLocation succeeds. fetchNearbyCards sends a 0.0 coordinate as null, so
     * the server gets no location.
     */
    var longitude = 0.0
        private set
    var latitude = 0.0
        private set
    /**
     * Held across the whole network call in loadUserEntity and loadCardPage.
     */
    private val mutex = Mutex()
    /**
     * loadCardPage clears this to "" on every call and sets it only for the three response codes
     * it turns into an empty page.
     */
    var errorCode: String? = ""
        private set

    /**
     * 供读取缓存卡片列表的 lambda，用于过滤服务端返回的卡片。
     */
    var cachedCardsProvider: () -> List<NearByResponse> = { emptyList() }

    companion object {
        /**
         * 卡片缓存单例
         */
        val cardStore: Lazy<NearbyCardCacheStore> = lazy {
            // Created on the first access to cardStore.value, and the device-performance flag is
            // read only at that moment.
            NearbyCardCacheStore(
                isHighPerformance = AppProfile.isHighPerformanceDevice(),
            )
        }

        /**
         * 获取当日启动次数。
         * 上次启动日期为今天时读取已记录的次数，否则返回 1。
         *
         * @return 当前是当日第几次启动的推荐查询值
         */
        @JvmStatic
        fun getDailyLaunchCount(): Int {
            // The stored date is compared with this formatted string, so both must use the same
            // default format.
            val today = TimeFormatUtils.getDefaultFormat().format(Date(System.currentTimeMillis()))
            val lastDate = UserSession.preferences().getString("last_launch_date") ?: ""
            return if (lastDate == today) {
                // For example, if the stored date is today and the stored count is 3, this returns
                // 3. A missing count gives 1. This method only reads these keys and never writes
                // them.
                UserSession.preferences().prefs.getInt("daily_launch_count", 1)
            } else {
                1
            }
        }
    }

    /**
     * 加载用户详情，若为自己的 id 则直接返回本地用户信息，不调用接口
     * @param userId 用户id
     * @return 用户详情实体
     */
    suspend fun loadUserEntity(userId: Long): UserEntity? {
        return mutex.withLock {
            // The user's own id skips the network call and returns the session user.
            if (userId == UserSession.userId) {
                //自己的请求，返回自己的Entity
                return@withLock UserSession.currentUser()
            }
            // 获取用户资料
            val userInfo = LikeRepository.api().loadNearsCard(SwipeCardBody(target = userId)).apply {
                //规范化城市名称
                city = CityEntity.formatCityName(city)
                // Both city fields are normalized on the returned object before it leaves the
                // lock.
                baseCity = CityEntity.formatCityName(baseCity)
            }
            return@withLock userInfo
        }

    }

    /**
     * 加载一页附近卡片
     */
    suspend fun <T> loadCardPage(
        offset: Long,
        isLike: Boolean,
        isPaging: Boolean,
        tagId: String?,
        transform: (Int, NearByResponse) -> T,
        updateOffset: (Long) -> Unit
    ): List<T> {
        return mutex.withLock {
            errorCode = ""
            // A first page near the user waits for a fix (the tag deck ignores location).
            if (tagId == null && offset == 0L) updateLocation(isLike)
            val result =
                runCatching {
                    // The request runs on the IO dispatcher while the mutex stays held.
                    withContext(Dispatchers.IO) {
                        fetchNearbyCards(
                            longitude = longitude,
                            latitude = latitude,
                            offset = offset,
                            isLike = isLike,
                            tagId = tagId,
                            isPaging = isPaging
                        )
                    }
                }.getOrElse { throwable ->
                    if (throwable is ApiException && (throwable.responseCode == "view.over.limit"
                                || throwable.responseCode == "view.cert.limit"
                                || throwable.responseCode == "gps.permission.close")
                        ) {
                        // Only these three codes become an empty page, with the code kept in
                        // errorCode. Other ApiExceptions and cancellation are rethrown, and any
                        // other failure becomes an IllegalStateException.
                        errorCode = throwable.responseCode
                        // The failure becomes an empty response, and its offset still goes to
                        // updateOffset below.
                        BaseListResponse()
                    } else if (throwable is ApiException || throwable is CancellationException) {
                        throw throwable
                    } else {
                        throw IllegalStateException(throwable)
                    }
                }
            // The offset is passed to the caller before the cards are mapped.
            updateOffset(result.offset)
            // A null list gives an empty result. transform receives each card's zero-based
            // position in the filtered list.
            return@withLock (result.list ?: emptyList()).mapIndexed { index, response ->
                transform(index, response)
            }
        }
    }

    /**
     * 按重试次数加载卡片：列表为空时使用返回的 offset 继续请求，全部为空时返回 null
     */
    suspend fun loadCardPageWithRetry(
        retryCount: Int,
        tagId: String?
    ): BaseListResponse<NearByResponse>? {

        // Each empty response replaces this with the offset the server returned, so the next
        // attempt continues from there.
        var safeOffset = 0L

        // 按重试次数循环请求
        repeat(retryCount) {

            // 执行一次网络请求
            var response = fetchNearbyCards(
                longitude = longitude,
                latitude = latitude,
                offset = safeOffset,
                isLike = false,
                tagId = tagId,
                isPaging = false
            )
            if (StringResources.isDebug()) {
                Logger3.log(
                    Log.DEBUG, NearbyCardRepository::class.java.simpleName,
                    "划卡：第 ${safeOffset + 1} 次重试，条数：${response.list?.size}"
                )
            }

            // 如果列表不为空，即找到候选，立即跳出重试循环
            if (!response.list.isNullOrEmpty()) {
                // Returns the first response that has cards after filtering and skips the
                // remaining attempts.
                return response
            }

            // 列表为空，使用服务端返回的 offset 在下一轮循环中继续请求
            safeOffset = response.offset
        }

        if (StringResources.isDebug()) {
            Logger3.log(
                Log.DEBUG, NearbyCardRepository::class.java.simpleName,
                "划卡：已经 $retryCount 次确认没有更多卡片了"
            )
        }
        // Reached after retryCount empty responses. A retryCount of zero or less returns null
        // without making any request.
        return null
    }

    /**
     * 根据当前可用的位置/分类信息请求服务端推荐卡片，
     * 过滤掉缓存中已有的卡片并按 id 去重。
     *
     * @param longitude 经度
     * @param latitude 纬度
     * @param offset 当前推荐列表分页偏移值
     * @param isLike 是否喜欢
     * @param tagId 分类标签 id，"all" 表示不限分类
     * @param isPaging 本次请求是否为下一页
     * @return 去重后的卡片列表
     */
    suspend fun fetchNearbyCards(
        longitude: Double,
        latitude: Double,
        offset: Long,
        isLike: Boolean,
        tagId: String?,
        isPaging: Boolean
    ): BaseListResponse<NearByResponse> {
        // With a tag, the location is ignored, and the tag "all" is sent as a null tag.
        val response = if (tagId != null) {
            LikeRepository.api().listRecommendedTargetTag(
                if (tagId != "all") {
                    tagId
                } else {
                    null
                }, offset
            )
        } else {
            // The nearby request also carries isLike and the daily launch count, and sends null
            // for any coordinate that is still 0.0.
            LikeRepository.api().listRecommendedNears(
                longitude.takeIf { it != 0.0 },
                latitude.takeIf { it != 0.0 },
                null,
                offset,
                isLike,
                getDailyLaunchCount()
            )
        }

        val serverList = response.list ?: emptyList()

        // The cached cards are read once per request and used as the exclusion set.
        val cachedCards = cachedCardsProvider()
        if (StringResources.isDebug()) {
            Logger3.log(
                Log.DEBUG, NearbyCardRepository::class.java.simpleName,
                "划卡 数据加载原始：${serverList.joinToString(separator = ",") { it.id ?: "" }}"
            )
        }

        // 过滤掉缓存中已有的卡片，并按 id 去重
        val deduped = serverList.filter { card -> cachedCards.none { it.id == card.id } }.distinctBy { it.id }
        if (StringResources.isDebug()) {
            Logger3.log(
                Log.DEBUG, NearbyCardRepository::class.java.simpleName,
                "划卡 数据加载前 -> ${serverList.size}, 去重后 -> ${deduped.size}"
            )
        }

        // For example, on a paging request where the server returns 3 cards and all 3 are already
        // cached, the result is an empty list with offset -1. A first request that filters down to
        // nothing keeps the server's offset.
        if (deduped.isEmpty() && isPaging) {
            // 分页请求去重后为空时，返回空列表并将 offset 置为 -1
            return response.copy(list = emptyList(), offset = -1L)
        } else {
            // Only the list is replaced; the server's offset and other fields are kept.
            return response.copy(list = deduped)
        }
    }

    /**
     * Sends the swipe on a nearby card: a Left swipe ignores it, any other direction likes it
     * (the same body SuspendLambdaWrapper case 6 sends). A null source is the default "near".
     */
    suspend fun swipe(direction: Edge, card: NearByResponse, source: String?): Any? =
        LikeRepository.swipe(SwipeCardBody(if (direction == Edge.Left) "ignore" else "like", card.uid, source ?: "near"))

    /**
     * Any failure, including a denied permission, is caught by runCatching. The coordinates then
     * keep their previous values, which are 0.0 before the first success. The refreshLocation flag
     * is passed on as ignoreCache.
     */
    suspend fun updateLocation(refreshLocation: Boolean) {
        //等待定位结束
        runCatching {
            val amapLocation = locationSuspend(
                ignoreCache = refreshLocation,
                tip = StringResources.getString(R.string.nearby_require_permission_and_recommend)
            )
            // Both coordinates are written only after locationSuspend returns.
            longitude = amapLocation.longitude
            latitude = amapLocation.latitude
            val cityCode = amapLocation.city
        }
    }
}
