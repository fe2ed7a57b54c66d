package unnamed

import com.teltezo.aircraft.ui.features.scoring.ScoringViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The IO block of the scoring page's label load (TaskCoroutine id 21): fetches the rate-label
 * candidates (config) for the uid or the account (each null one is left out of the query). [type] and
 * [viewModel] are kept for the caller; the response carries both lists and the caller picks one.
 * A plain Function2 (scope, continuation), as `CoroutineHelpers.withContext` runs it.
 */
class LoadLabelsBlock(
    private val uid: Long?,
    private val account: String?,
    val type: ScoringType?,
    val viewModel: ScoringViewModel,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Returns the response, or the suspend marker when the request suspends.
        // the candidate labels of this type from the list's offset (as ActionCoroutine2 9 pages them)
        val good = type == ScoringType.HEART
        return suspend { LikeRepository.api().getRateLabelConfig(uid, account, if (good) "good" else "bad", if (good) viewModel.goodOffset else viewModel.badOffset) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
