/*
 * Runs like and delete requests for a journey as suspend calls, with loading events posted to an
 * optional loading LiveData around each one. Each method posts ShowLoadingEvent first and runs its
 * work inside runCatching. It then posts CancelLoadingEvent whether the work succeeded or failed,
 * and rethrows any caught failure, so the caller sees an exception only after loading has been
 * cancelled. The like methods choose between LikeRepository.unlike and LikeRepository.getUser from
 * the current likeType string. All three methods emit the affected journey id through
 * SwipeEventRepository.instance on success.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.LikeBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeJourneyAction {

    // Toggles the like on the dialog's journey and stores the resulting like type.
    public suspend fun likeFromShare(loadingState: MutableLiveDataCompat<Any>?, dialog: ShareJourneyDialog) {
        loadingState?.let { target ->
            CancelUtils.post(target, ShowLoadingEvent)
        }
        // A failure here is rethrown to the caller after CancelLoadingEvent is posted.
        runCatching {
            // requireNotNull throws when the journey has no user. That failure is caught, loading
            // is cancelled and the failure is rethrown before any request is sent.
            val user = requireNotNull(dialog.response.user)
            val userId = user.id
            val likeType = dialog.response.likeType
            // kind is the like type stored after the request. After unlike, liked becomes none and
            // each becomes beLiked. After the like request, beLiked becomes each and any other
            // value becomes liked. For example, a journey at beLiked sends LikeBody(userId,
            // "dynamic", id) and is stored as each.
            val kind = when (likeType) {
                "liked" -> {
                    LikeRepository.unlike(
                        SimpleFieldBody(userId)
                    )
                    "none"
                }

                "each" -> {
                    LikeRepository.unlike(
                        SimpleFieldBody(userId)
                    )
                    "beLiked"
                }

                "beLiked" -> {
                    LikeRepository.getUser(
                        LikeBody(
                            userId,
                            "dynamic",
                            dialog.response.id.toString()
                        )
                    )
                    "each"
                }

                else -> {
                    LikeRepository.getUser(
                        LikeBody(
                            userId,
                            "dynamic",
                            dialog.response.id.toString()
                        )
                    )
                    "liked"
                }
            }
            // The response is replaced with a copy only after the request returns, so a failed
            // request leaves the old likeType in place.
            dialog.response = dialog.response.copy(
                likeType = kind
            )
            // A failure above skips both this emit and the main-thread step below.
            SwipeEventRepository.instance
                .emitLongId(dialog.response.id)
            // The task runs on Dispatchers.Main, and withContext does not return until it
            // finishes, so loading is cancelled only afterwards.
            withContext(
                Dispatchers.Main,
                { SuspendLambdaTask(dialog, null, 0).invokeSuspend(Unit) }
            )
        }.also {
            // This runs on success and on failure, because also is applied to the Result before
            // exceptionOrNull rethrows.
            loadingState?.let { target ->
                CancelUtils.post(target, CancelLoadingEvent)
            }
        }.exceptionOrNull()?.let { throw it }
    }

    // Deletes the journey, announces its id and reports the result to the view model.
    public suspend fun deleteJourney(
        loadingState: MutableLiveDataCompat<Any>?,
        journeyId: Long,
        viewModel: JourneyAddViewModel
    ) {
        loadingState?.let { target ->
            CancelUtils.post(target, ShowLoadingEvent)
        }
        runCatching {
            // The id is emitted and the user refreshed only after the delete call returns without
            // throwing.
            LikeRepository.api().deleteJourney(
                SimpleFieldBody(journeyId)
            )
            SwipeEventRepository.instance
                .deletedIds.emit(journeyId)
            UserManager.refreshUser(0, UserManager.instance, false)
            // deleteSuccess receives true and message receives a fixed text. Both are posted only
            // when every earlier step succeeded; otherwise the failure goes to the caller instead.
            CancelUtils.post(viewModel.deleteSuccess, true)
            CancelUtils.post(viewModel.message, "\u5df2\u5220\u9664\u52a8\u6001")
        }.also {
            loadingState?.let { target ->
                CancelUtils.post(target, CancelLoadingEvent)
            }
        }.exceptionOrNull()?.let { throw it }
    }

    // Toggles the like on the journey without changing its stored like type.
    public suspend fun likeJourney(loadingState: MutableLiveDataCompat<Any>?, journey: JourneyResponse) {
        loadingState?.let { target ->
            CancelUtils.post(target, ShowLoadingEvent)
        }
        runCatching {
            val user = requireNotNull(journey.user)
            val userId = user.id
            // Branches as likeFromShare does. liked and each send unlike; beLiked and any other
            // value send the like request with "dynamic" and the journey id as a string. No result
            // is stored back into journey.
            when (journey.likeType) {
                "liked" -> {
                    LikeRepository.unlike(
                        SimpleFieldBody(userId)
                    )
                }

                "each" -> {
                    LikeRepository.unlike(
                        SimpleFieldBody(userId)
                    )
                }

                "beLiked" -> {
                    LikeRepository.getUser(
                        LikeBody(
                            userId,
                            "dynamic",
                            journey.id.toString()
                        )
                    )
                }

                else -> {
                    LikeRepository.getUser(
                        LikeBody(
                            userId,
                            "dynamic",
                            journey.id.toString()
                        )
                    )
                }
            }
            // The id is emitted only after the request succeeds.
            SwipeEventRepository.instance
                .emitLongId(journey.id)
        }.also {
            loadingState?.let { target ->
                CancelUtils.post(target, CancelLoadingEvent)
            }
        }.exceptionOrNull()?.let { throw it }
    }
}
