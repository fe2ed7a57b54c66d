package unnamed

/*
 * The gift presenter's actions on the unlock dialog of a burn, album or photo gift
 * (GiftSpecialDialog, shown by ActionCoroutine2 case 24).
 */

/** The dialog's balance: the recharge sheet opens, with the presenter's recharge callbacks. */
class PayAction(private val presenter: GiftSendPresenter, private val request: GiftParam, private val kind: Int) : Action2 {
    override fun invoke(): Any? {
        RechargeHelper.show(
            presenter.activity,
            GiftSendPresenter.getRechargeBalance2(),
            0.0,
            request.viewSource,
            request.selectedGift != null,
            RechargeCallback(request, presenter, null),
            RechargeCallback(presenter, request, null),
            RechargeCallback(presenter, null, request)
        )
        return Unit
    }
}

/** "开通会员，免费解锁": the membership page opens; the dialog passes where it was opened from. */
class RechargeAction(private val presenter: GiftSendPresenter, private val request: GiftParam, private val kind: Int) : Callback6 {
    override fun invoke(source: Any?): Any? {
        ActivityNavigator.openVip(source as Int, request.target, 0L, null, 0, 28)
        return Unit
    }
}
