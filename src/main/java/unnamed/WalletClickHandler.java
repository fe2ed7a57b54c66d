/*
 * A single callback type handles several wallet-screen events. The byte fixed at construction
 * picks the branch and the type of argument that branch casts: a View for clicks, a
 * ConfigResponse, a List, a PagingLoadState or a Dialog. Click branches show the unfreeze tip or a
 * presenter. The config branch applies review state to the tip view, the withdraw button and the
 * adapter, and the list and load-state branches pass updates to the adapter and its attach helper.
 * Action 0 runs the withdraw checks, and when identity verification is missing it builds a new
 * handler with action 1, which starts the verification screen. Every branch returns Unit.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.ConfigResponse;
import com.teltezo.aircraft.common.http.response.WalletDetailResponse;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.databinding.ActivityWalletBinding;
import com.teltezo.aircraft.ui.home_tab.profile.verify.id.VerifyIdCardActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletAdapter;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.cash.WalletCashActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.review.WalletReviewActivity;

import java.util.List;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;

public final class WalletClickHandler implements Callback6 {
    public final byte action;
    public final WalletActivity activity;

    public WalletClickHandler(WalletActivity walletActivity, final byte action) {
        this.action = action;
        this.activity = walletActivity;
    }

    // Dispatches on the action chosen at construction time.
    @Override
    public final Object invoke(final Object o) {
        final byte action = this.action;
        final WalletActivity activity = this.activity;
        final Unit instance = Unit.INSTANCE;
        switch (action) {
            // Any unlisted action, 6 included, shows the unfreeze tip.
            default: {
                final View view = (View) o;
                int initialState = WalletActivity.INITIAL_STATE;
                view.getClass();
                activity.showUnfreezeTip();
                return instance;
            }
            case 6: {
                final View view = (View) o;
                int initialState = WalletActivity.INITIAL_STATE;
                view.getClass();
                activity.showUnfreezeTip();
                return instance;
            }
            case 5: {
                final View view = (View) o;
                int initialState = WalletActivity.INITIAL_STATE;
                view.getClass();
                FragmentPresenterAlt.show((FragmentPresenterAlt) activity.lazyHelper.getValue(), 0, "other", 5);
                return instance;
            }
            case 4: {
                final ConfigResponse configResponse = (ConfigResponse) o;
                int initialState = WalletActivity.INITIAL_STATE;
                configResponse.getClass();
                final View tvWalletTip = ((ActivityWalletBinding) activity.getBinding()).tvWalletTip;
                tvWalletTip.getClass();
                // Visibility 0 is VISIBLE and 8 is GONE, so the tip shows only when the config is
                // not in review state.
                tvWalletTip.setVisibility(configResponse.isReviewState() ^ true ? 0 : 8);
                // In review state the withdraw button is relabelled with gift-exchange wording,
                // and no label is set otherwise.
                if (configResponse.isReviewState()) {
                    ((ActivityWalletBinding) activity.getBinding()).btnWalletOut.setText("兑换礼品");
                }
                final WalletAdapter adapter = activity.getAdapter();
                // Setting the flag alone redraws nothing, so notifyItemRangeChanged over the whole
                // item count rebinds every row with the new value.
                adapter.showCurrencyUnit = configResponse.isReviewState();
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                return instance;
            }
            case 3: {
                final List list = (List) o;
                int initialState = WalletActivity.INITIAL_STATE;
                // The runnable built from the activity and this same list, with tag 27, goes to
                // submitList as its second argument.
                activity.getAdapter().submitList(list, new DispatchRunnable3(activity, list, (byte) 27));
                return instance;
            }
            case 2: {
                final PagingLoadState pagingLoadState = (PagingLoadState) o;
                final AdapterAttachHelper attachHelper = (AdapterAttachHelper) activity.userListLazy.getValue();
                pagingLoadState.getClass();
                // Each load-state change is forwarded to the helper held in userListLazy, whose
                // value is resolved through getValue when this branch runs.
                attachHelper.notifyItem(pagingLoadState);
                return instance;
            }
            case 1: {
                final Dialog dialog = (Dialog) o;
                int initialState = WalletActivity.INITIAL_STATE;
                dialog.getClass();
                final ActivityResultLauncher verifyLauncher = activity.verifyLauncher;
                // When verifyLauncher is set, the screen is started through it so the launcher's
                // result callback can fire; when it is null, Navigator starts the screen directly.
                if (verifyLauncher == null) {
                    Navigator.startActivity(VerifyIdCardActivity.class);
                    return instance;
                }
                verifyLauncher.launch(new Intent(AppUtils.getApplication(), VerifyIdCardActivity.class), null);
                return instance;
            }
            case 0: {
                final View view = (View) o;
                int initialState = WalletActivity.INITIAL_STATE;
                view.getClass();
                ConfigManager.Companion.getClass();
                // In review state withdrawing is replaced by the review screen, and none of the
                // checks below run.
                if (ConfigManager.getConfig().isReviewState()) {
                    Navigator.startActivity(WalletReviewActivity.class);
                    return instance;
                }
                final WalletViewModel walletViewModel = (WalletViewModel) activity.getViewModel();
                final WalletDetailResponse walletDetailResponse = (WalletDetailResponse) walletViewModel.getWalletDetail().getValue();
                // A wallet detail that is not loaded yet counts as zero pending, so the flow goes
                // on to the income check.
                int applyTotal;
                if (walletDetailResponse != null) {
                    applyTotal = walletDetailResponse.getApplyTotal();
                }
                else {
                    applyTotal = 0;
                }
                // A withdrawal already in progress blocks a new one: the dialog shows the pending
                // amount formatted by toCoinOrFee, then returns without opening the cash screen.
                if (applyTotal > 0) {
                    DialogUtils.showDialog(activity, MiscUtils.concatThreeStrings("你有 ", MoneyTextKt.toCoinOrFee(applyTotal, false), " 元正在提现处理中，一般会在48小时内完成，请耐心等候"), null, null, null, 0, 0, "好的", activity.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                    return instance;
                }
                // With no income only a toast is shown.
                if (!walletViewModel.hasIncome()) {
                    ToastUtils2.showToast(activity, StringResources.getString(activity, com.teltezo.aircraft.i18n.R.string.wallet_cash_empty));
                    return instance;
                }
                // Only users with real-name certification reach the cash screen. Others get a
                // dialog that carries a new handler with action 1, which casts its argument to the
                // Dialog and opens verification.
                if (UserSession.currentUser().getRealCert()) {
                    // As with verification, the cash screen goes through avatarLauncher when it is
                    // set, so its result reaches that launcher.
                    final ActivityResultLauncher avatarLauncher = activity.avatarLauncher;
                    if (avatarLauncher == null) {
                        Navigator.startActivity(WalletCashActivity.class);
                        return instance;
                    }
                    avatarLauncher.launch(new Intent(AppUtils.getApplication(), WalletCashActivity.class), null);
                    return instance;
                }
                else {
                    DialogUtils.showDialog(activity, "申请提现需要先完成实名认证", null, null, null, 0, 0, "取消", 0, "实名认证", activity.getColor(R.color.md_theme_primary), null, 0, null, null, null, new WalletClickHandler(activity, (byte) 1), null, 58713854);
                    return instance;
                }
            }
        }
    }
}
