/*
 * Suspend helpers that send user edits and session queries to the server, and one that waits on
 * camera surface futures.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.EditUserBody
import com.teltezo.aircraft.common.http.request.VestChatSessionExtensionsBody
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.futures.Futures
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun editUserBatch(list: List<Any>): UserEntity {
    // Element 0 becomes qq and element 1 chinaPhone; a shorter list leaves the missing fields
    // null, and a non-String element throws ClassCastException.
    val body = EditUserBody(
        qq = list.getOrNull(0) as String?,
        chinaPhone = list.getOrNull(1) as String?
    )
    val entity = LikeRepository.api().editUser(body)
    UserManager.instance.updateUser(entity)
    return entity
}

suspend fun updateVestChatSessionExtensions(list: List<Any>): Any {
    // An empty list returns an empty result without a server call.
    if (list.isEmpty()) return emptyList<Any>()
    val body = VestChatSessionExtensionsBody(list.map { it as String })
    return LikeRepository.api().listVestChatSessionExtensions(body)
}

suspend fun editUserBatchAndPost(list: List<Any>) {
    val body = EditUserBody(
        qq = list.getOrNull(0) as String?,
        chinaPhone = list.getOrNull(1) as String?
    )
    val entity = LikeRepository.api().editUser(body)
    UserManager.instance.updateUser(entity)
}

suspend fun awaitDeferrableFutures(list: List<DeferrableSurface>): Any {
    // Each future is wrapped so that cancelling the combined future does not reach the source
    // surfaces; successfulAsList puts null in place of any that fail.
    val futures = list.map { Futures.nonCancellationPropagating(it.surface) }
    val r = Futures.successfulAsList(ArrayList(futures))
    // The listener runs on the completing thread and resumes with the surfaces in input order.
    return suspendCancellableCoroutine<List<Surface?>> { c -> r.addListener({ c.resume(r.get()) }, Runnable::run) }
}
