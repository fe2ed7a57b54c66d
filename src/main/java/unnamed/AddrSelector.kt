package unnamed

import android.app.Dialog
import com.teltezo.aircraft.common.http.request.ModifyDateBody
import com.teltezo.aircraft.common.http.response.ProductResponse

/**
 * The gift-confirm sheets' send button (mode 1 = the date confirm sheet, 0 = the plain gift
 * confirm): gets the sheet, the date choices and the product at the chosen count. The date
 * choices are kept on the presenter (the date sheet reopens with them), both sheets close and the
 * gift is sent.
 */
class AddrSelector(
    val listener: GiftDialog?,
    val presenter: GiftSendPresenter,
    val param: GiftParam?,
    val mode: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(sheet: Any?, body: Any?, product: Any?): Any? {
        if (mode == 1) {
            presenter.modifyDateBody = body as? ModifyDateBody
        }
        (sheet as? Dialog)?.dismiss()
        listener?.dismiss()
        presenter.sendGiftDirectly(param, product as ProductResponse)
        return Unit
    }
}
