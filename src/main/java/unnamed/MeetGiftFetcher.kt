/*
 * Loads a meet's send-log detail by meetId, then looks up its giftId in CacheRepository. It
 * returns a copy of that detail whose giftPagObj comes from the cached product, with every other
 * field as the API returned it.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.MeetResponse
import com.teltezo.aircraft.common.http.response.ProductResponse

class MeetGiftFetcher(val meetId: Long) {

    suspend fun invoke(): MeetResponse {

        val apiService: ApiService = LikeRepository.api()

        val bundle: MeetResponse = apiService.getSendLogDetail(this.meetId) as MeetResponse

        val doubleAgentController = CacheRepository

        val productId: Long = bundle.giftId

        val bundle1 = doubleAgentController.fetchById(productId)

        val tmp = bundle
        val response = tmp.copy(giftPagObj = (bundle1 as ProductResponse).giftPagObj)
        return response
    }
}
