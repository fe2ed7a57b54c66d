/*
 * Holds two suspend helpers. toggle moves an item's likedType to its next state by sending an
 * unlike or like request, then swaps an updated copy into the view model's list. awaitPay polls a
 * payment manager's pending flag, refreshes the user, and then completes the given continuation.
 * It resumes with true when the stored error code is 0 and with an exception otherwise.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.LikeBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.LikelyResponse
import com.teltezo.aircraft.ui.home_tab.profile.like.LikeViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.milliseconds

class LikeToggleSuspend(
    ) {
    suspend fun toggle(
        viewModel: LikeViewModel,
        item: LikelyResponse,
    ): Unit {
        // The index is taken after the request completes, and the updated copy is written back to
        // that slot.
        val current = item.copy()
        when (current.likedType) {
            "liked" -> {
                LikeRepository.unlike(SimpleFieldBody(current.id))
                current.likedType = "none"
            }
            "beLiked" -> {
                LikeRepository.getUser(
                    LikeBody(current.id, "like")
                )
                current.likedType = "each"
            }
            "each" -> {
                LikeRepository.unlike(SimpleFieldBody(current.id))
                current.likedType = "beLiked"
            }
            else -> {
                LikeRepository.getUser(
                    LikeBody(current.id, "like")
                )
                current.likedType = "liked"
            }
        }
        val position = viewModel.indexOfItem(item)
        // A negative index means the item is no longer in the list, so the updated copy is
        // discarded.
        if (position >= 0) viewModel.setItem(position, current)
    }

    suspend fun awaitPay(
        scope: CoroutineScope,
        viewModel: WxPayManager,
        continuation: CancellableContinuation<Boolean>,
    ): Unit {
        var time = 0
        val pending = viewModel.resultPending
        // Poll once a second while the result is pending, at most 60 times
        while (scope.isActive && pending.get() && time < 60) {
            delay(1000.milliseconds)
            time++
        }
        // The flag is cleared even after a timeout, so a late result is no longer treated as
        // pending. With 60 polls, the wait up to this point is about 60 seconds at most.
        pending.set(false)
        delay(2000.milliseconds)

        UserManager.refreshUser(0, UserManager.instance, false)

        val code = viewModel.errorCode.get()
        // Any non-zero code fails the continuation, and the code is carried in the exception
        // message.
        if (code == 0) {
            continuation.resume(true)
        } else {
            continuation.resumeWithException(IllegalStateException("支付失败 code=${code}"))
        }
    }

}
