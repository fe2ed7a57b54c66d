package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.LikeBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.LikelyResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The gift dialog's wink button (ActionLambda 0) in the launchers' form: (loading, completion,
 * adapter, dialog, the wink gift's like status, target user, the gift).
 */
class ReloadProductsCoroutine(
    private val requestFlag: MutableLiveDataCompat<Any?>?,
    completion: Continuation<*>?,
    private val adapter: GiftSelectionAdapter,
    private val dialog: GiftDialog,
    private val likeStatus: String,
    private val user: UserEntity,
    private val product: ProductResponse,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        reloadProducts(requestFlag, adapter, dialog, likeStatus, user, product)
}

// Sends the wink while none is out ("none", "beLiked"), else withdraws it; returns the new liked
// type, as LikeRepository.toggleWink decides between the two.
private suspend fun toggleWink(likeStatus: String, user: UserEntity): String = when (likeStatus) {
    "each", "liked" -> {
        LikeRepository.unlike(SimpleFieldBody(user.id))
        if (likeStatus == "each") "beLiked" else "none"
    }
    else -> (LikeRepository.getUser(LikeBody(user.id)) as LikelyResponse).likedType.orEmpty()
}

suspend fun reloadProducts(
    requestFlag: MutableLiveDataCompat<Any?>?,
    adapter: GiftSelectionAdapter,
    dialog: GiftDialog,
    tab: String,
    user: UserEntity,
    cachedResponse: ProductResponse
) {
    // The loading marker is shown before the toggle and cleared after it. A null flag skips both.
    if (requestFlag != null) {
        CancelUtils.post(requestFlag, ShowLoadingEvent)
    }

    try {
    val freshResponse = withContext(Dispatchers.IO) {
        toggleWink(tab, user)
    }

    // Only DesireItem entries get the fresh response. Other items are passed through unchanged.
    adapter.submitList(adapter.items.map { item ->
        if (item is DesireItem) {
            item.copy(product = item.product.copy(likeStatus = freshResponse))
        } else {
            item
        }
    }).also {
        adapter.onProductsRefreshed(cachedResponse, freshResponse, false)
    }

    SwipeEventRepository.instance.refreshEvents.emit(Unit)

    // The dialog closes only when the fresh response matches "each".
    if (freshResponse == "each") {
        dialog.dismiss()
    }

    } finally {
    if (requestFlag != null) {
        CancelUtils.post(requestFlag, CancelLoadingEvent)
    }
    }
}
