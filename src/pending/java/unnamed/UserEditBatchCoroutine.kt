package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.EditUserBody
import com.teltezo.aircraft.common.http.request.VestChatSessionExtensionsBody

suspend fun editUserBatch(list: List<Any>): UserEntity {
    // Index 0 fills qq and index 1 fills chinaPhone.
    val body = EditUserBody(
        qq = ListUtils3.safeGet(0, list) as String?,
        chinaPhone = ListUtils3.safeGet(1, list) as String?
    )
    val entity = LikeRepository.api().editUser(body)
    // The entity is posted before it is returned, so subscribers see it first.
    UserManager.instance.updateUser(entity)
    return entity
}

suspend fun updateVestChatSessionExtensions(list: List<Any>): Any {
    // An empty list returns without a network request.
    if (list.isEmpty()) return emptyList<Any>()
    val body = VestChatSessionExtensionsBody(list)
    return LikeRepository.api().listVestChatSessionExtensions(body)
}

suspend fun editUserBatchAndPost(list: List<Any>) {
    val body = EditUserBody(
        qq = ListUtils3.safeGet(0, list) as String?,
        chinaPhone = ListUtils3.safeGet(1, list) as String?
    )
    val entity = LikeRepository.api().editUser(body)
    UserManager.instance.updateUser(entity)
}

suspend fun awaitDeferrableFutures(list: List<PendingSurface>): Any {
    val futures = list.map { FutureCallbacks.wrap(it.surface) }
    // The futures are copied into a new ArrayList before being combined.
    val r = SurfaceListFuture(ArrayList(futures), false, ThreadExecutor.direct())
    return DialogUtils.awaitAll(r)
}
