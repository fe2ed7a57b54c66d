/*
 * Runs as a coroutine body that shows a loading state on scopeOwner, opens one of two screens for
 * id, then posts a cancel-loading event. The constructor used sets type: the (scopeOwner, id,
 * host) form gives 0 for the gift path, and the (scopeOwner, host, id) form gives 1 for the
 * product path. Each fetch runs on Dispatchers.IO, and the dialog or product page is shown from
 * host's activity once withContext returns.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.MeetResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the gift deal (type 0) or the product page (type 1) for [id].
 */
class GiftJumpCoroutine : suspend (CoroutineScope) -> Unit {

  private val type: Byte
  private val scopeOwner: MutableLiveDataCompat<Any?>?
  private val id: Long
  private val host: AbstractChatFragment

  // jumpGiftDeal
  constructor(scopeOwner: MutableLiveDataCompat<Any?>?, id: Long, host: AbstractChatFragment) {
    this.type = 0
    this.scopeOwner = scopeOwner
    this.id = id
    this.host = host
  }

  // product page
  constructor(scopeOwner: MutableLiveDataCompat<Any?>?, host: AbstractChatFragment, id: Long) {
    this.type = 1
    this.scopeOwner = scopeOwner
    this.host = host
    this.id = id
  }

  override suspend fun invoke(scope: CoroutineScope) {
    if (scopeOwner != null) {
      CancelUtils.post(scopeOwner, ShowLoadingEvent)
    }
    if (type.toInt() == 0) {
      // An id of 0 skips the fetch and opens the gift log instead.
      if (id == 0L) {
        host.openGiftLog()
      } else {
        val giftResponse = withContext(Dispatchers.IO) { MeetGiftFetcher(id).invoke() }
        val activity = host.requireActivity()
        // The same SwitchAction is passed twice to GiftTaskDialog, next to a task action and a
        // jump action that both carry id, host and the fetched response.
        val sam = SwitchAction(0, host, AbstractChatFragment::class.java, "jumpGiftDeal", "jumpGiftDeal()V", 0, 3)
        GiftTaskDialog(activity, giftResponse, GiftTaskAction(id, host, giftResponse), sam, GiftJumpAction(id, host, giftResponse), sam).show()
      }
    } else {
      val shopResponse = withContext(Dispatchers.IO) { WeatherGiftResolver(id).resolve() }
      val activity = host.requireActivity()
      BitmapUtil.showProduct(activity, shopResponse, UserEntityHelper.getPronoun(host.chatViewModel.getUserEntity()), false, null, 106)
    }
    if (scopeOwner != null) {
      CancelUtils.post(scopeOwner, CancelLoadingEvent)
    }
  }
}
