package unnamed

import androidx.lifecycle.lifecycleScope
import com.teltezo.aircraft.common.http.response.ProductListResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Hands an open gift dialog its gift list: loaded for the dialog's page type and target
 * (ProductListLoader) in the dialog's lifecycle, so a list arriving after dismissal is dropped.
 */
object GiftEventBus {

    fun observe(dialog: GiftDialog, onList: (ProductListResponse) -> Unit) {
        val params = dialog.params
        // The ball list is keyed by the receiving user, the vest chat's by its team; the others by the target user's id.
        val argument: Any = if (params.pageType == "vestGift") params.teamId.orEmpty() else params.target?.id ?: 0L
        val onError = CoroutineExceptionHandler { _, throwable -> Logger3.log(6, "GiftEventBus", throwable.toString()) }
        dialog.lifecycleScope.launch(onError) {
            onList(ProductListLoader(params.pageType, argument, CacheRepository.getInstance()).load())
        }
    }
}
