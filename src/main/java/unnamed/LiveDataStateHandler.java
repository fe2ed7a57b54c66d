package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.ui.home_tab.profile.wallet.cash.WalletCashActivity;

import kotlin.Unit;

/**
 * The cash-out screen's request results, cleared once shown. Kind 0 (sent) tells when the money
 * arrives, in the wallet's own words for a pending request; its button closes the screen with
 * RESULT_OK (SwipeFilterUpdater's WalletCashActivity branch). Any other kind (failed) toasts the
 * reason.
 */
public final class LiveDataStateHandler implements Callback6 {
    public final MutableLiveData event;
    public final WalletCashActivity activity;
    public final byte kind;

    public LiveDataStateHandler(MutableLiveData event, WalletCashActivity activity, byte kind) {
        this.event = event;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            DialogUtils.showDialog(this.activity, "提现申请已提交，一般会在48小时内完成，请耐心等候", null, null, null, 0, 0, "好的",
                    this.activity.getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, 0, null, null,
                    new SwipeFilterUpdater(this.activity, (byte) 2), null, null, 67108094);
        } else {
            ToastUtils2.showToast(this.activity, ErrorMessages.of((Throwable) value));
        }
        this.event.setValue(null);
        return Unit.INSTANCE;
    }
}
