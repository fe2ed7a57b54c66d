/*
 * Helpers for coroutine code on the swipe and gift screens. runSwipeSource forwards one flow of a
 * group into a shared channel, tagging each value with the flow's index, and closes the channel
 * when the last flow ends. refreshSwipeCard fills in a card's user details. showTopUpResult
 * performs a wallet top-up wrapped in loading events.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.CashRequestBody
import com.teltezo.aircraft.common.http.response.NearByResponse
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun runSwipeSource(
    flows: Array<Flow<Any?>>,
    i: Int,
    counter: AtomicInteger,
    channel: Channel<Any?>,
) = try {
    // send suspends while the channel is full, which holds back this source without dropping
    // values.
    flows[i].collect { channel.send(IndexedValue(i, it)) }
} finally {
    // 最后一个来源结束时关闭通道
    if (counter.decrementAndGet() == 0) {
        // The counter must start at the number of sources. The finally block runs on normal end,
        // failure or cancellation.
        channel.close(null)
    }
}

internal suspend fun refreshSwipeCard(
    response: NearByResponse,
    fragment: SwipeFragment,
    i: Int,
) {
    // Any failure, cancellation included, is rethrown unchanged to the caller.
    runCatching {
        // Only the load runs on the IO dispatcher. setItemAt runs back on the caller's context.
        val entity = withContext(Dispatchers.IO) { (fragment.getViewModel() as SwipeViewModel).swipeQueue.loadUserEntity(response.uid) }
        fragment.getCardAdapter().setItemAt(
            i,
            response.copy(user = entity, detailLoaded = true),
        )
    }.onFailure { throw it }
}

// Tops up the wallet with fee through the wallet-recharge call, as WalletPayListener does.
private suspend fun confirmTopUp(fee: Int) = LikeRepository.api().rechargeWallet(CashRequestBody(fee = fee))

internal suspend fun showTopUpResult(
    loadingTarget: MutableLiveDataCompat<Any>?,
    presenter: GiftSendPresenter,
    i: Int,
) {
    // Loading events are posted only when a target is supplied.
    loadingTarget?.let { CancelUtils.post(it, ShowLoadingEvent) }
    runCatching {
        // i is sent as the top-up fee, and the toast is shown only after the call returns.
        withContext(Dispatchers.IO) { confirmTopUp(i) }
        ToastUtils2.showToast(presenter.activity, "充值成功")
    }.onFailure { throw it }
    loadingTarget?.let { CancelUtils.post(it, CancelLoadingEvent) }
}
