/*
 * Runs one suspending API request picked by caseIndex, passing reasonId and reasonText to the
 * matching LikeRepository call and returning its result as Any?.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.AccountDeletionReasonBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class DeletionReasonSubmitJob(
    val reasonId: Long?,
    val reasonText: String?,
    val caseIndex: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Values 0 to 2 pick a direct API call, and any other value runs UserProfileLoadLambda
        // inside a nested coroutineScope.
        return when (caseIndex.toInt()) {
            0 -> LikeRepository.api().deleteAccount(AccountDeletionReasonBody(reasonId, reasonText))
            1 -> LikeRepository.api().getRateLabelConfig(reasonId, reasonText, null, 0L)
            2 -> LikeRepository.api().getRateLabelInfo(reasonId, reasonText)
            else -> coroutineScope(UserProfileLoadLambda(reasonId, reasonText))
        }
    }
}
