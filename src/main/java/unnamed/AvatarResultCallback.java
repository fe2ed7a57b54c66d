package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletViewModel;

/**
 * Result of the cash-out page the wallet opens (WalletClickHandler 0 through avatarLauncher): a
 * submitted request (RESULT_OK) changes the amounts, so the wallet loads its records and amounts again.
 */
public final class AvatarResultCallback implements ActivityResultCallback<Object> {
    public final WalletActivity activity;

    public AvatarResultCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() == -1) {
            BaseListViewModel.reload((BaseListViewModel) this.activity.getViewModel());
            ((WalletViewModel) this.activity.getViewModel()).loadWalletDetail();
        }
    }
}
