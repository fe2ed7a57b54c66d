/*
 * Fetches a product list whose endpoint depends on key, then rewrites some weather items. It
 * copies response-level fields into each product and caches the selected index under key. The key
 * "vestGift" passes argument as a string, "ball" looks up gifts for a user, and any other key
 * requests gifts with an optional target id.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.ProductListResponse
import com.teltezo.aircraft.common.manager.ConfigManager

internal class ProductListLoader(private val key: String, private val argument: Any, private val cache: CacheRepository) {
    suspend fun load(): ProductListResponse {
        val response: ProductListResponse
        if (key == "vestGift") {
            response = LikeRepository.api().listVestChatGifts(argument.toString())
        } else if (key != "ball") {
            val parsedId = argument.toString().toLongOrNull()
            // An unparsable or non-positive argument sends a null target id, e.g. "0" and "abc"
            // both give null.
            val targetId = if ((parsedId ?: 0L) <= 0L) null else parsedId
            response = LikeRepository.api().listGifts(key, targetId)
        } else {
            // A missing or non-positive user id gets the default ball list. Otherwise the user's
            // gifts are used only when the lookup succeeds and returns a non-empty gift list for
            // that same user id.
            val userId = argument.toString().toLongOrNull() ?: 0L
            if (userId <= 0L) {
                response = LikeRepository.api().listDirectBallGifts()
            } else {
                // A failed lookup falls back to the default ball gift list
                val receivingUsers = runCatching {
                    LikeRepository.api().listDirectBallReceiving(listOf(userId))
                }.getOrNull()
                val gifts = receivingUsers?.firstOrNull { it.userId == userId }?.gifts
                response = if (!gifts.isNullOrEmpty()) {
                    ProductListResponse(gifts)
                } else {
                    LikeRepository.api().listDirectBallGifts()
                }
            }
        }
        // Some weather items get their animation or background adjusted by id
        val weatherList = response.weatherList ?: emptyList()
        // Item 6074 takes item 6073's giftPagObj but keeps its own fs, and if 6073 is absent its
        // giftPagObj becomes null. Items 6075 and 6071 keep their giftPagObj with the fifth field
        // replaced by a bundled asset path.
        val weatherItems = weatherList.map { item ->
            when (item.id) {
                6074L -> {
                    val sourceObj = weatherList.firstOrNull { it.id == 6073L }?.giftPagObj
                    item.copy(giftPagObj = sourceObj?.copy(fs = item.giftPagObj?.fs))
                }
                6075L -> item.copy(
                    giftPagObj = item.giftPagObj?.let { obj ->
                        obj.copy(obj.component1(), obj.component2(), obj.component3(), obj.component4(),
                            "file:///android_asset/weather/bg_weatherwindow_snow.webp")
                    }
                )
                6071L -> item.copy(
                    giftPagObj = item.giftPagObj?.let { obj ->
                        obj.copy(obj.component1(), obj.component2(), obj.component3(), obj.component4(),
                            "file:///android_asset/weather/bg_weatherwindow_sunshine.webp")
                    }
                )
                else -> item
            }
        }
        // In review state, products with giftRule taskSelfBurnPhoto are dropped. Each remaining
        // product carries the response's chat, fee, like and weather fields, including the
        // rewritten weather list.
        val products = (response.list ?: emptyList()).mapNotNull { item ->
            if (ConfigManager.getConfig().isReviewState() && item.giftRule == "taskSelfBurnPhoto") {
                null
            } else {
                item.copy(
                    chatValid = response.chatValid,
                    wxAccountStatus = response.wxAccountStatus,
                    createChatRequires = response.createChatRequires,
                    createChatCondition = response.createChatCondition,
                    giftRequireFee = response.giftRequireFee,
                    likeStatus = response.likeStatus,
                    weatherList = weatherItems,
                    currentWeather = response.currentWeather
                )
            }
        }
        val updated = response.copy(list = products, weatherList = weatherItems)
        // Only selectedIndex is cached, under the same key that chose the endpoint.
        cache.objectCache.put(key, updated.selectedIndex)
        return updated
    }
}
