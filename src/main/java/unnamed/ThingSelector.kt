package unnamed

import android.app.Dialog
import com.teltezo.aircraft.common.http.response.ProductResponse

/**
 * The gift-confirm sheets' "not enough diamonds" hand-off (mode 1 = the date confirm sheet, 0 =
 * the plain gift confirm): takes the sheet and runs the presenter's recharge choice for the
 * selected gift, which closes that sheet before the recharge screen opens.
 */
class ThingSelector(
    val mode: Int,
    val listener: GiftDialog?,
    val param: GiftParam?,
    val presenter: GiftSendPresenter,
    val selectedGift: ProductResponse,
) : Callback6 {
    override fun invoke(value: Any?): Any? {
        val giveGift = param ?: return Unit
        presenter.confirmGiftPayment(selectedGift, giveGift, true, value as? Dialog)
        return Unit
    }
}
