package unnamed;

import androidx.lifecycle.LifecycleKt;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.WalletDetailResponse;
import com.teltezo.aircraft.databinding.ActivityWalletCashBinding;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.cash.WalletCashActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.cash.WalletCashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The cash-out screen's callbacks. Kind 0 observes the wallet summary and shows the amount asked
 * for, the whole withdrawable cash (the request sends incomeCash). Kind 1 submits: the request
 * (SuspendLambdaWrapper 10: apply for the cash, then reload the user) goes with the Alipay account
 * typed and the name of the verified ID; success is posted to cashResult, a failure to cashError.
 * Any other kind is the account field's change, which re-checks the submit button.
 */
public final class WalletCashActivityCallback implements Callback6 {
    public final WalletCashActivity activity;
    public final byte kind;

    public WalletCashActivityCallback(WalletCashActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        WalletCashActivity activity = this.activity;
        ActivityWalletCashBinding binding = (ActivityWalletCashBinding) activity.getBinding();
        switch (this.kind) {
            case 0:
                if (value != null) {
                    binding.cardMoney.setValue(MoneyTextKt.toCoinOrFee(((WalletDetailResponse) value).getIncomeCash(), false));
                }
                return Unit.INSTANCE;
            case 1: {
                WalletCashViewModel viewModel = (WalletCashViewModel) activity.getViewModel();
                WalletDetailResponse detail = viewModel.walletViewModel != null
                        ? (WalletDetailResponse) viewModel.walletViewModel.getWalletDetail().getValue() : null;
                UserEntity.IdCard idCard = UserSession.currentUser().getIdCard();
                if (detail == null || idCard == null) {
                    return Unit.INSTANCE;
                }
                Function2 request = new SuspendLambdaWrapper(detail, binding.cardZfb.getValue(), idCard.getName(), null, (byte) 10, false);
                Job job = CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()),
                        Dispatchers.getMain().plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
                            CancelUtils.post(viewModel.cashError, error);
                            return Unit.INSTANCE;
                        })),
                        CoroutineStart.DEFAULT, request);
                job.invokeOnCompletion(cause -> {
                    if (cause == null) {
                        CancelUtils.post(viewModel.cashResult, Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            default:
                activity.updateSubmitState();
                return Unit.INSTANCE;
        }
    }
}
