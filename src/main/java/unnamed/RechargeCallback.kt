package unnamed

import com.teltezo.aircraft.common.http.response.ProductResponse

/**
 * The gift presenter's three recharge-sheet callbacks (GiftSendPresenter.payWithBalance), told
 * apart by the argument order: (gift, presenter, selected) = a product was chosen: pay and then
 * carry on with the gift (RechargeProductCoroutine); (presenter, gift, selected) = a VIP product
 * was chosen: the membership page opens; (presenter, selected, gift) = the sheet closed: the
 * date choices kept for the gift are dropped, as after a finished recharge.
 */
class RechargeCallback : Callback6, Action2 {
    val kind: Int
    val presenter: GiftSendPresenter
    val giveGift: GiftParam
    val selectedGift: ProductResponse?

    constructor(giveGift: GiftParam, presenter: GiftSendPresenter, selectedGift: ProductResponse?) {
        this.kind = 0
        this.presenter = presenter
        this.giveGift = giveGift
        this.selectedGift = selectedGift
    }

    constructor(presenter: GiftSendPresenter, giveGift: GiftParam, selectedGift: ProductResponse?) {
        this.kind = 1
        this.presenter = presenter
        this.giveGift = giveGift
        this.selectedGift = selectedGift
    }

    constructor(presenter: GiftSendPresenter, selectedGift: ProductResponse?, giveGift: GiftParam) {
        this.kind = 2
        this.presenter = presenter
        this.giveGift = giveGift
        this.selectedGift = selectedGift
    }

    // Product / VIP id chosen on the sheet.
    override fun invoke(value: Any?): Any? {
        if (kind == 0) {
            presenter.checkBalanceAndSend(false, selectedGift, value as ProductResponse, giveGift, TypedFactory(5))
        } else {
            // The product's VIP id preselects that membership.
            ActivityNavigator.openVip(0, giveGift.target, (value as? Long) ?: 0L, null, 0, 24)
        }
        return Unit
    }

    // The sheet was dismissed.
    override fun invoke(): Any? {
        if (kind == 2) {
            presenter.modifyDateBody = null
        }
        return Unit
    }
}
