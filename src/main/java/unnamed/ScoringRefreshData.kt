package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.RateLabelResponse
import com.teltezo.aircraft.common.http.response.VestChatResponse

/**
 * What the rating page loads at once (UserProfileLoadLambda): the rated user, the anonymous chat,
 * and the rate-label config and info.
 */
data class ScoringRefreshData(
    val user: UserEntity,
    val relationship: VestChatResponse,
    val checkIn: RateLabelResponse,
    val paidRelationship: RateLabelResponse,
)
