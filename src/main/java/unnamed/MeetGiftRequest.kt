/*
 * Fetches the send-log detail for userId through LikeRepository's API and converts it into a gift
 * for giftId, tagged "giftV2".
 */
package unnamed

import com.teltezo.aircraft.common.http.response.MeetResponse
import kotlinx.coroutines.CoroutineScope

class MeetGiftRequest(
    private val userId: Long,
    private val giftId: Long,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val api: ApiService = LikeRepository.api()

        val response: MeetResponse = api.getSendLogDetail(userId)

        return response.toGift(giftId, "giftV2")
    }
}
