/*
 * Opens the product referenced by an inbox message. It resolves the product by id, takes the
 * message's sender as the user, and passes both with the message to BitmapUtil.openProduct,
 * posting loading events to the optional callback around the work.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.MessageResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment

/**
 * Sends ShowLoadingEvent before the product fetch, and CancelLoadingEvent only after openProduct
 * returns.
 */
suspend fun inboxMessage(
    callback: MutableLiveDataCompat<Any>?,
    fragment: InboxFragment,
    productId: Long,
    message: MessageResponse,
    fromUser: Boolean
) {
    callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
    val context = fragment.requireActivity()
    val product: ProductResponse = WeatherGiftResolver(productId).resolve()
    val user = message.fromUser ?: UserEntity.Empty
    BitmapUtil.openProduct(context, product, user, fromUser, message)
    // A throw from resolve or openProduct skips this post.
    callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
}
