/*
 * Loads a gift by id and, for some weather gift ids, returns a copy with parts of giftPagObj
 * swapped; other ids come back unchanged. Each lookup takes first() of the list, which throws
 * NoSuchElementException when the list is empty or missing.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.ProductResponse

class WeatherGiftResolver(private val productId: Long) {
    /*
     * 天气类礼物替换展示资源：6074/6054 使用 6073 的动画资源，雪天与晴天礼物替换背景图。
     */
    suspend fun resolve(): ProductResponse {
        val originGift = LikeRepository.api().getGiftById(productId).list.orEmpty().first()
        return when (originGift.id) {
            6074L, 6054L -> {
                val originGiftInfo = LikeRepository.api().getGiftById(6073L).list.orEmpty().first()
                // Only fs stays from the requested gift. Every other giftPagObj field comes from
                // 6073, and a null giftPagObj on 6073 yields null.
                originGift.copy(
                    giftPagObj = originGiftInfo.giftPagObj?.copy(fs = originGift.giftPagObj?.fs)
                )
            }
            6075L, 6055L -> {
                originGift.copy(
                    giftPagObj = originGift.giftPagObj?.copy(
                        dgT = "file:///android_asset/weather/bg_weatherwindow_snow.webp"
                    )
                )
            }
            6071L, 6051L -> {
                originGift.copy(
                    giftPagObj = originGift.giftPagObj?.copy(
                        dgT = "file:///android_asset/weather/bg_weatherwindow_sunshine.webp"
                    )
                )
            }
            else -> originGift
        }
    }
}
