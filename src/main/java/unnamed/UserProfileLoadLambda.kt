package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.RateLabelResponse
import com.teltezo.aircraft.common.http.response.VestChatResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class UserProfileLoadLambda(private val userId: Long?, private val token: String?) :
    suspend (CoroutineScope) -> ScoringRefreshData {
    override suspend fun invoke(coroutineScope: CoroutineScope): ScoringRefreshData {
        // All four requests start at once and are awaited in order.
        val jobs = listOf(
            coroutineScope.async { userLookupLambda(1, userId) },
            coroutineScope.async { token?.let { LikeRepository.api().getVestChatDetail(it) } },
            coroutineScope.async(block = DeletionReasonSubmitJob(userId, token, 1)),
            coroutineScope.async(block = DeletionReasonSubmitJob(userId, token, 2))
        )

        // The casts depend on list order: index 0 is the user lookup, 1 the rate label request, 2
        // and 3 the two submit job variants. Reordering the list breaks them.
        // a rating by id has no vest chat, one by team id no user
        val user = jobs[0].await() as UserEntity?
        val relationship = jobs[1].await() as VestChatResponse?
        val checkIn = jobs[2].await() as RateLabelResponse
        val paidRelationship = jobs[3].await() as RateLabelResponse

        return ScoringRefreshData(user, relationship, checkIn, paidRelationship)
    }
}
