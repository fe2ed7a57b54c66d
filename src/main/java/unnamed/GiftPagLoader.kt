package unnamed

import com.teltezo.aircraft.common.http.response.MeetResponse

/**
 * 礼物 PAG 动画加载器
 *
 * 根据 MeetResponse 中的 giftId 获取礼物信息，
 * 返回填入 giftPagObj 字段的 MeetResponse 副本。
 */
class GiftPagLoader(private val response: MeetResponse) {

    suspend fun load(): MeetResponse {
        val giftResource = WeatherGiftResolver(response.giftId).resolve()
        // copy() leaves the passed response untouched; only giftPagObj is replaced with the
        // fetched value.
        return response.copy(giftPagObj = giftResource.giftPagObj)
    }
}
