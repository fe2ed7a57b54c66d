/*
 * Loads desire page data on the IO dispatcher and publishes it to the view model's LiveData.
 */
package unnamed

import com.teltezo.aircraft.ui.features.desire.page.DesirePageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDesirePages(model: DesirePageViewModel, callback: MutableLiveDataCompat<Any?>?) {
    // Show and cancel loading events bracket the load; with a null callback neither event is
    // posted.
    callback?.let { CancelUtils.post(it, ShowLoadingEvent) }
    val list = withContext(Dispatchers.IO) { model.loadGiftList() }
    model.loadingState.setValue(list)
    callback?.let { CancelUtils.post(it, CancelLoadingEvent) }
}

suspend fun loadDesireProducts(model: DesirePageViewModel) {
    val target = model.productList
    // A null list from the server is published as an empty list.
    val result = withContext(Dispatchers.IO) { LikeRepository.api().listWantGifts(0L).list.orEmpty() }
    target.setValue(result)
}
