package unnamed

import com.teltezo.aircraft.common.http.response.ProductResponse

/**
 * The gift-confirm sheets' cancel hook, run just before the sheet dismisses itself (mode 1 = the
 * date confirm sheet, 0 = the plain gift confirm): the gift panel comes back so another gift can
 * be picked.
 */
class TimeSelector(
    val mode: Int,
    val listener: GiftDialog?,
    val param: GiftParam?,
    val presenter: GiftSendPresenter,
    val selectedGift: ProductResponse,
) : Action2 {
    override fun invoke(): Any? {
        val panel = listener
        if (panel != null && !panel.isShowing) {
            panel.show()
        }
        return Unit
    }
}
