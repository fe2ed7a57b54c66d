package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;
import android.view.View;

import com.teltezo.aircraft.common.http.response.WalletResponse;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;

/**
 * Every action value leads to onWalletItemClick with the adapter item at the clicked position.
 */
public final class WalletItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final byte action;
    public final WalletActivity activity;

    public WalletItemClickListener(WalletActivity walletActivity, byte b) {
        this.action = b;
        this.activity = walletActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapterSource, View view, int i) {
        byte b = this.action;
        WalletActivity walletActivity = this.activity;
        switch (b) {
            case 0:
                int i2 = WalletActivity.INITIAL_STATE;
                // The adapter must hold WalletResponse items, or this cast throws
                // ClassCastException.
                walletActivity.onWalletItemClick((WalletResponse) adapterSource.getItem(i));
                return;
            default:
                int i3 = WalletActivity.INITIAL_STATE;
                walletActivity.onWalletItemClick((WalletResponse) adapterSource.getItem(i));
                return;
        }
    }
}
