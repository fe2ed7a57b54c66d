package unnamed;

import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.common.http.response.WalletDetailResponse;
import com.teltezo.aircraft.databinding.ActivityWalletBinding;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletViewModel;

import kotlin.Unit;

/**
 * The wallet screen's observers. Kind 0 shows the wallet summary: the withdrawable cash, the
 * frozen part of the income (withdrawable once no report came within 3 days) and the recharge
 * balance. Any other kind is a finished recharge from the recharge presenter: the wallet loads
 * again, so the balance and the list show it.
 */
public final class WalletValueHandler implements Callback6 {
    public final WalletActivity activity;
    public final byte kind;

    public WalletValueHandler(WalletActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            WalletDetailResponse detail = (WalletDetailResponse) value;
            ActivityWalletBinding binding = (ActivityWalletBinding) this.activity.getBinding();
            // the server counts cash in fen, as on the records; the header shows yuan; what is neither withdrawable nor asked for is frozen
            binding.tvCashValue.setText(MoneyTextKt.toCoinOrFee(detail.getIncomeCash(), false));
            binding.tvFrozenValue.setText(MoneyTextKt.toCoinOrFee(Math.max(0, detail.getIncomeTotal() - detail.getIncomeCash() - detail.getApplyTotal()), false));
            binding.tvRechargeValue.setText(String.valueOf(detail.getRechargeBalance()));
        } else {
            BaseListViewModel.reload((BaseListViewModel) this.activity.getViewModel());
            ((WalletViewModel) this.activity.getViewModel()).loadWalletDetail();
        }
        return Unit.INSTANCE;
    }
}
