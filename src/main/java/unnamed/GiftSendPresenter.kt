/*
 * Handles the gift-sending flow for an activity. It picks between a gift dialog, a confirm dialog
 * or a direct submit, compares the gift's fee with the current user's recharge balance, and offers
 * a wallet or recharge path when the balance is short. Each network step runs as a coroutine on
 * the activity's lifecycle scope. Every launch gets an ErrorHandler built from the shared handler
 * and scope plus its own integer tag. Balances are read fresh from UserSession on each call.
 */
package unnamed

import android.app.Dialog

import androidx.lifecycle.coroutineScope

import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.base.BaseActivity
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.ModifyDateBody
import com.teltezo.aircraft.common.http.response.ProductResponse


import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GiftSendPresenter {
    val activity: BaseActivity<*, *>
    val scope: MutableLiveDataCompat<Any>
    val confirmListener: Callback6

    var dismissListener: Action2 = TypedFactory(5)
    var loadingListener: Callback6 = ByteTagFunction(27)
    /**
     * Built with this presenter and tag 5, and shared by every ErrorHandler this class creates.
     */
    val handler: StringCallback = StringCallback(this, 5)
    /**
     * Read only by showGiftConfirm, which passes it to DateConfirmDialog for taskSameArea gifts;
     * nothing in this class assigns it.
     */
    var modifyDateBody: ModifyDateBody? = null
    /**
     * sendGiftDirectly posts GiftSendData here for gift id 6002 in place of a network send.
     */
    val channel: MutableLiveDataCompat<Any?> = MutableLiveDataCompat()

    constructor(activity: BaseActivity<*, *>, scope: MutableLiveDataCompat<Any>, onConfirm: Callback6) {
        this.activity = activity
        this.scope = scope
        this.confirmListener = onConfirm
    }

    fun checkBalanceAndSend(
        allowWallet: Boolean,
        selectedGift: ProductResponse?,
        user: ProductResponse,
        dialog: GiftParam,
        handler: TypedFactory
    ) {
        // Tag 0; the balance check and send happen inside RechargeProductCoroutine, which receives
        // every argument plus the shared scope.
        this.activity.lifecycle.coroutineScope.launch(
            ErrorHandler(this.handler, this.scope, 0),
            CoroutineStart.DEFAULT,
            RechargeProductCoroutine(this.scope, allowWallet, user, this, selectedGift, dialog, handler)
        )
    }

    fun sendGiftDirectly(dialog: GiftParam?, selectedGift: ProductResponse) {
        // Gift 6002 skips the loading indicator and the coroutine; its data is posted with the
        // last two fields null.
        if (selectedGift.id == 6002L) {
            val data = GiftSendData(selectedGift.copy(), dialog, null, null)
            CancelUtils.post(this.channel, data)
        } else {
            // The loading indicator is switched on before the launch, and this method never
            // switches it off.
            this.loadingListener.invoke(java.lang.Boolean.TRUE)
            this.activity.lifecycle.coroutineScope.launch(
                ErrorHandler(this.handler, this.scope, 1),
                CoroutineStart.DEFAULT,
                GiftSendCoroutine(this.scope, null, dialog, selectedGift, this)
            )
        }
    }

    fun showGiftConfirm(
        fragmentManager: androidx.fragment.app.FragmentActivity?,
        selectedGift: ProductResponse,
        dialog: GiftParam?,
        listener: GiftDialog?
    ) {
        Analytics.track("GiveGift-SelectGift-confirm-information", emptyMap())
        // For taskSameArea, dialog must be non-null because of the !! below, and the selectors are
        // built with mode 1. Other gifts use mode 0 and allow a null dialog.
        if (selectedGift.giftRule == "taskSameArea") {
            val body = this.modifyDateBody
            val factory = TypedFactory(7)
            val thingSelector = ThingSelector(1, listener, dialog, this, selectedGift)
            val timeSelector = TimeSelector(1, listener, dialog, this, selectedGift)
            val addrSelector = AddrSelector(listener, this, dialog, 1)
            DateConfirmDialog(fragmentManager, selectedGift, dialog!!, factory, body, thingSelector, timeSelector, addrSelector).show()
        } else {
            MediaUtils2.showProductDialog(
                fragmentManager,
                selectedGift,
                dialog,
                TypedFactory(8),
                ThingSelector(0, listener, dialog, this, selectedGift),
                TimeSelector(0, listener, dialog, this, selectedGift),
                AddrSelector(listener, this, dialog, 0)
            )
        }
    }

    fun logEncounter(data: GiftSendData) {
        val gift = data.param
        // A journeyId of 0 counts as absent and falls back to parsing viewSourceContent: journeyId
        // 0 with text "15" gives 15. A missing or unparsable id returns without logging.
        val giftId = gift.journeyId?.takeIf { it != 0L }?.toLong() ?: gift.viewSourceContent?.toLongOrNull()
        if (giftId == null) {
            return
        }

        // A missing or unparsable encounter log id also returns without logging.
        val orderId = data.result?.sendGiftResponse?.encounterLog?.id?.toLongOrNull() ?: return

        // Unlike the other sends, this one is pinned to the Main dispatcher.
        this.activity.lifecycle.coroutineScope.launch(
            Dispatchers.Main + ErrorHandler(this.handler, this.scope, 2),
            CoroutineStart.DEFAULT,
            DeleteCommentCoroutine(this.scope, null, giftId, orderId, data)
        )
    }

    fun onGiftTypeSelected(data: GiftParam) {
        // Pages burn, album and photo skip the gift dialog and go straight to submitGift.
        if (data.pageType != "burn" && data.pageType != "album" && data.pageType != "photo") {
            val dialog = GiftDialog(
                this.activity,
                data,
                getRechargeBalance2(),
                SwitchedSupplier(this, 3),
                ProductFetchLambda(this, data, 0),
                SwitchedSupplier(data, 4),
                ProductFetchLambda(this, data, 1),
                MultiActionLambda(this, data, 7)
            )
            dialog.show()
        } else {
            this.submitGift(data)
        }
    }

    fun confirmGiftPayment(selectedGift: ProductResponse?, giveGift: GiftParam, allowWallet: Boolean, dialog: Dialog?) {
        // The deficit is the shortfall of the balance against the fee. A fee of 120 with a balance
        // of 100 gives 20.0. A covered fee or a null gift gives 0.0.
        val deficit = if (selectedGift != null && !(getRechargeBalance2() >= selectedGift.feeWithCount)) {
            selectedGift.feeWithCount - getRechargeBalance2()
        } else {
            0.0
        }

        val cashBalance = UserSession.currentUser().incomeCash

        // The wallet is offered only when allowed and its cash covers the missing amount.
        if (allowWallet && cashBalance.toDouble() >= deficit) {
            // roundToInt of a deficit of 20.4 gives 20 for the message, while the button text
            // formats the unrounded deficit.
            val rechargeAmount = deficit.roundToInt()
            val cashStr = StringResources.formatPrice(cashBalance, true)
            val messageTemplate = "送出礼物需要%d钻石，是否使用你的demoapp钱包充值？（钱包可用：%s）"
            val message = String.format(messageTemplate, rechargeAmount, cashStr)
            val cashAmountStr = StringResources.formatPrice(deficit, true)
            val buttonText = String.format("使用钱包充值（%s）", cashAmountStr)

            // WalletPayListener receives the exact deficit. The Callback6 listener routes to
            // payWithBalance, the same path taken when the wallet is not offered.
            DialogUtils.showDialog(
                this.activity,
                message,
                "是否使用钱包充值？",
                null,
                null,
                0,
                0,
                buttonText,
                this.activity.getColor(R.color.md_theme_primary),
                "使用在线支付充值",
                this.activity.getColor(R.color.md_theme_primary),
                "取消",
                0,
                null,
                null,
                WalletPayListener(this, deficit),
                Callback6 { payWithBalance(dialog, this, deficit, giveGift, selectedGift) },
                null,
                54502652
            )
        } else {
            // Reached when the wallet is disallowed or its cash is below the deficit.
            payWithBalance(dialog, this, deficit, giveGift, selectedGift)
        }
    }

    fun processGiftRequest(dialog: GiftParam?, response: ProductResponse?) {
        this.activity.lifecycle.coroutineScope.launch(
            ErrorHandler(this.handler, this.scope, 5),
            CoroutineStart.DEFAULT,
            PublishJourneyBlock(this.scope, null, dialog, response, this)
        )
    }

    fun refreshUserEntity(user: UserEntity?) {
        // Runs on Main with tag 4; ActionCoroutine2 gets kind 23 with the user.
        this.activity.lifecycle.coroutineScope.launch(
            Dispatchers.Main + ErrorHandler(this.handler, this.scope, 4),
            CoroutineStart.DEFAULT,
        ) { ActionCoroutine2(this@GiftSendPresenter.scope, this@GiftSendPresenter, user, 23)(this) }
    }

    fun submitGift(dialog: GiftParam) {
        // Tag 6; ActionCoroutine2 gets kind 24, with the presenter after the dialog this time.
        this.activity.lifecycle.coroutineScope.launch(
            ErrorHandler(this.handler, this.scope, 6),
            CoroutineStart.DEFAULT,
        ) { ActionCoroutine2(this@GiftSendPresenter.scope, dialog, this@GiftSendPresenter, 24)(this) }
    }

    companion object {
        @JvmStatic
        fun getRechargeBalance2(): Int {
            return UserSession.currentUser().rechargeBalance
        }

        @JvmStatic
        fun payWithBalance(
            parent: Dialog?,
            presenter: GiftSendPresenter,
            deficit: Double,
            giveGift: GiftParam,
            selectedGift: ProductResponse?
        ) {
            // The parent dialog is dismissed before the recharge UI opens. The fifth argument is
            // true when giveGift already holds a selected gift. The three RechargeCallbacks differ
            // only in argument order.
            parent?.dismiss()
            RechargeHelper.show(
                presenter.activity,
                getRechargeBalance2(),
                deficit,
                giveGift.viewSource,
                giveGift.selectedGift != null,
                RechargeCallback(giveGift, presenter, selectedGift),
                RechargeCallback(presenter, giveGift, selectedGift),
                RechargeCallback(presenter, selectedGift, giveGift)
            )
            Analytics.track("GiveGift-SelectGift-confirm-NotEnough", emptyMap())
        }
    }
}
