/*
 * Forwards a child click in a wallet list adapter to the wallet activity, passing it the adapter
 * item at the clicked position cast to a wallet response.
 */
package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;
import android.view.View;

import com.teltezo.aircraft.common.http.response.WalletResponse;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;

public final class WalletItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final byte action;
    public final WalletActivity activity;

    public WalletItemClickListener(WalletActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapterSource, View view, int position) {
        byte clickAction = this.action;
        WalletActivity walletActivity = this.activity;
        // Both branches make the same call, so the byte chosen at construction does not change
        // what happens. An item that is not a WalletResponse throws ClassCastException.
        switch (clickAction) {
            case 0:
                walletActivity.onWalletItemClick((WalletResponse) adapterSource.getItem(position));
                return;
            default:
                walletActivity.onWalletItemClick((WalletResponse) adapterSource.getItem(position));
                return;
        }
    }
}
