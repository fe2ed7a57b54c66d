/*
 * Handles confirmation of a gift fee dialog, which supplies the dialog and the chosen product, and
 * decides through GiftSendPresenter how the gift is paid for and sent. Teenager mode blocks
 * sending and shows a notice instead. Otherwise the recharge balance is compared with the fee: if
 * it falls short, payment confirmation starts; if it is enough, the gift is sent at once. Every
 * path dismisses the dialog except those that hand it to confirmGiftPayment.
 */
package unnamed;

import android.app.Dialog;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FeeDialogCallback implements Function2 {
    public final GiftSendPresenter presenter;
    public final GiftParam giftParam;

    public FeeDialogCallback(GiftSendPresenter giftSendPresenter, GiftParam giftParam) {
        this.presenter = giftSendPresenter;
        this.giftParam = giftParam;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Dialog dialog = (Dialog) obj;
        ProductResponse fee = (ProductResponse) obj2;
        GiftSendPresenter giftSendPresenter = this.presenter;
        BaseActivity baseActivity = giftSendPresenter.getActivity();
        // In teenager mode only a notice is shown and the fee dialog closes; nothing is sent.
        if (UserManager.getInstance().isTeenager()) {
            DialogUtils.showDialog(baseActivity, "\u9752\u5c11\u5e74\u6a21\u5f0f\u4e0b\uff0c\u65e0\u6cd5\u9001\u51fa\u793c\u7269\u3002\u95ee\u8fc7\u4f60\u7236\u6bcd\u4e86\u5417",
                    "\u6e29\u99a8\u63d0\u793a", null, null, 0, 0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_ok),
                    baseActivity.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108092);
            dialog.dismiss();
        } else {
            GiftParam giftParam = this.giftParam;
            // A gift with an unlock-limit tab id is sent from a coroutine on the activity's
            // lifecycle scope instead of through sendGiftDirectly, and its errors go to the
            // presenter's handler.
            if (giftParam.forUnlockLimitTabGiftId != null) {
                // Example: a balance of 50 against a getFeeWithCount() of 60 goes to payment
                // confirmation with the dialog left open, while a balance of 60 is enough to send.
                if (GiftSendPresenter.getRechargeBalance2() < fee.getFeeWithCount()) {
                    giftSendPresenter.confirmGiftPayment(fee, giftParam, true, dialog);
                } else {
                    LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(baseActivity.getLifecycle());
                    MutableLiveDataCompat networkError = giftSendPresenter.getScope();
                    ErrorHandler errorHandler = new ErrorHandler(giftSendPresenter.getHandler(), networkError, (byte) 3);
                    CoroutineCallback block = new CoroutineCallback(networkError, null, giftSendPresenter, fee, giftParam);
                    BuildersKt.launch(scope, errorHandler, CoroutineStart.DEFAULT, block);
                    dialog.dismiss();
                }
            } else if (!UserEntityHelper.isVip(UserSession.currentUser()) || fee.getId().longValue() != 6002L) {
                if (GiftSendPresenter.getRechargeBalance2() < fee.getFeeWithCount()) {
                    giftSendPresenter.confirmGiftPayment(fee, giftParam, true, dialog);
                } else {
                    giftSendPresenter.sendGiftDirectly(giftParam, fee);
                    dialog.dismiss();
                }
            } else {
                giftSendPresenter.showGiftConfirm(baseActivity, fee, giftParam, null);
                dialog.dismiss();
            }
        }
        // Returns Unit because this object is invoked as a Kotlin Function2.
        return Unit.INSTANCE;
    }
}
