package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.response.ProductResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reloadProducts(
    requestFlag: MutableLiveDataCompat<Any?>?,
    adapter: GiftSelectionAdapter,
    dialog: GiftDialog,
    tab: String,
    user: UserEntity,
    cachedResponse: ProductResponse
) {
    // Executed is posted before the fetch and ArrivedEvent after it. A null flag skips both.
    if (requestFlag != null) {
        requestFlag.postState(Executed)
    }

    val freshResponse = withContext(Dispatchers.IO) {
        fetchProducts(tab, user, dialog)
    }

    // Only DesireItem entries get the fresh response. Other items are passed through unchanged.
    adapter.submitList(adapter.getItems().map { item ->
        if (item is DesireItem) {
            item.copy(product = item.product.copy(desired = freshResponse))
        } else {
            item
        }
    }) {
        adapter.onProductsRefreshed(cachedResponse, freshResponse, false)
    }

    SwipeEventRepository.lazyInstance.refreshEvents.emit(Unit)

    // The dialog closes only when the fresh response matches "each".
    if (StringUtils2.isSame(freshResponse, "each")) {
        dialog.dismiss()
    }

    if (requestFlag != null) {
        requestFlag.postState(ArrivedEvent)
    }
}
