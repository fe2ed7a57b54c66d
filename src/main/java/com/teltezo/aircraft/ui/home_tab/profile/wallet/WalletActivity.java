/*
 * Wallet screen that lists wallet records and reacts to taps on them. Construction sets up lazily
 * built values and registers two media-pick launchers. initView reloads the list view model.
 * onAfterInit attaches a scroll listener, throttled button handlers and per-item child click
 * listeners. onPostInit observes the wallet detail, the state, the list data, the presenter's
 * result sink and the config. onWalletItemClick decides whose profile, if any, to open, based on
 * the record's type, sender and fee.
 */
package com.teltezo.aircraft.ui.home_tab.profile.wallet;

import android.os.Bundle;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.WalletResponse;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.databinding.ActivityWalletBinding;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ActivityProvider;
import unnamed.AvatarResultCallback;
import unnamed.CommonUtils2;
import unnamed.ConfigObserversKt;
import unnamed.DelegatingCallback;
import unnamed.DialogUtils;
import unnamed.FragmentPresenterAlt;
import unnamed.LazyValue;
import kotlin.collections.CollectionsKt;
import unnamed.LiveDataObserver;
import unnamed.MediaPickContract;
import unnamed.SwitchedSupplier;
import unnamed.ToastUtils2;
import unnamed.TypedFactory;
import unnamed.UserSession;
import unnamed.ViewClickUtils;
import unnamed.WalletClickHandler;
import unnamed.WalletItemClickListener;
import unnamed.WalletScrollListener;
import unnamed.WalletValueHandler;
import androidx.activity.result.ActivityResultLauncher;

/**钱包**/
public final class WalletActivity extends WaitsAircraftBaseActivity<ActivityWalletBinding, WalletViewModel> {
    /**
     * adapterLazy yields the WalletAdapter returned by getAdapter, and typeListLazy yields the
     * list of record types that onWalletItemClick skips.
     */
    public final LazyValue adapterLazy;
    public final LazyValue userListLazy;
    public final LazyValue typeListLazy;
    // the recharge presenter, built on first use (ActivityProvider's default branch)
    public final LazyValue lazyHelper = new LazyValue(new ActivityProvider(this, (byte) 2));

    public WalletActivity() {
        TypedFactory factory = new TypedFactory((byte) 12);
        this.adapterLazy = new LazyValue(factory);
        SwitchedSupplier supplier = new SwitchedSupplier(this, (byte) 6);
        this.userListLazy = new LazyValue(supplier);
        TypedFactory factory2 = new TypedFactory((byte) 13);
        this.typeListLazy = new LazyValue(factory2);
    }

    /**
     * Casts the lazy value, so the factory behind adapterLazy must produce a WalletAdapter;
     * otherwise this throws ClassCastException.
     */
    public final WalletAdapter getAdapter() {
        return (WalletAdapter) this.adapterLazy.getValue();
    }



    /**
     * Both launchers are registered in field initializers because registerForActivityResult must
     * be called before the activity reaches STARTED; registering later throws
     * IllegalStateException.
     */
    public final ActivityResultLauncher avatarLauncher = registerForActivityResult(new MediaPickContract((byte) 6), new AvatarResultCallback(this));
    public final ActivityResultLauncher verifyLauncher = registerForActivityResult(new MediaPickContract((byte) 6), new DelegatingCallback(this, (byte) 2));


    /**
     * Ignores records whose type is in typeListLazy and records without a sender. If the sender's
     * profile is disabled, a toast says that an alias identity's profile cannot be viewed.
     * Otherwise, when the sender id is non-zero, a fee of 0 or more opens the sender's profile and
     * a negative fee opens the signed-in user's own profile. For example, fee 10 opens the sender
     * and fee -10 opens the current user.
     */
    public final void onWalletItemClick(WalletResponse response) {
        if (!CollectionsKt.contains((List) this.typeListLazy.getValue(), response.getType())) {
            UserEntity fromUser = response.getFromUser();
            if (fromUser == null) {
                return;
            }
            if (fromUser.getProfileEnabled()) {
                Long id = fromUser.getId();
                // Unboxing throws NullPointerException if the sender has no id.
                long longValue = id.longValue();
                if (longValue != 0) {
                    if (response.getFee() >= 0) {
                        ActivityNavigator.openUserProfile(4, "other", id);
                    } else {
                        ActivityNavigator.openUserProfile(4, "other", UserSession.getUserId());
                    }
                }
            } else {
                ToastUtils2.showToast(this, "马甲身份无法查看资料");
            }
        }
    }

    /**
     * Explains that frozen gift income becomes withdrawable once three days pass without a report,
     * and shows one confirm button in the primary color.
     */
    public final void showUnfreezeTip() {
        // the last argument is the default-argument mask
        DialogUtils.showDialog(
                this,
                "收到礼物后3天内未被举报，即可解冻提现",
                null, null, null, 0, 0,
                "好的",
                getColor(com.teltezo.aircraft.common.R.color.md_theme_primary),
                null, 0, null, 0, null, null, null, null, null, 67108094);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Triggers the list view model's reload as the first step of setup.
        BaseListViewModel.reload((BaseListViewModel) getViewModel());
    }

    @Override
    public final void onAfterInit() {
        ((ActivityWalletBinding) getBinding()).rvItems.addOnScrollListener(new WalletScrollListener(this));

        //充值
        ViewClickUtils.setThrottledClick(((ActivityWalletBinding) getBinding()).btnWalletIn, 300L, new WalletClickHandler(this, (byte) 5));

        // Taps on the frozen amount and the cash amount get their own handler selectors, 6 and 7.
        ViewClickUtils.setThrottledClick(((ActivityWalletBinding) getBinding()).tvFrozenValue, 300L, new WalletClickHandler(this, (byte) 6));

        ViewClickUtils.setThrottledClick(((ActivityWalletBinding) getBinding()).tvCashValue, 300L, new WalletClickHandler(this, (byte) 7));

        //提现
        ViewClickUtils.setThrottledClick(((ActivityWalletBinding) getBinding()).btnWalletOut, 300L, new WalletClickHandler(this, (byte) 0));

        // Child clicks are bound by view id, so the avatar and the whole row of each record get
        // separate listeners.
        CommonUtils2.addItemChildClickListener(getAdapter(), R.id.iv_avatar, new WalletItemClickListener(this, (byte) 0));
        CommonUtils2.addItemChildClickListener(getAdapter(), R.id.cl_item, new WalletItemClickListener(this, (byte) 1));
    }

    @Override
    public final void onPostInit() {
        ((WalletViewModel) getViewModel()).getWalletDetail().observe(this, new LiveDataObserver(new WalletValueHandler(this, (byte) 0), (byte) 21));
        ((WalletViewModel) getViewModel()).stateData.observe(this, new LiveDataObserver(new WalletClickHandler(this, (byte) 2), (byte) 22));
        ((WalletViewModel) getViewModel()).listData.observe(this, new LiveDataObserver(new WalletClickHandler(this, (byte) 3), (byte) 22));
        ((FragmentPresenterAlt) this.lazyHelper.getValue()).getResultSink().observe(this, new LiveDataObserver(new WalletValueHandler(this, (byte) 1), (byte) 21));
        ConfigObserversKt.observeConfig(this, null, new WalletClickHandler(this, (byte) 4));
    }

    public static final int INITIAL_STATE = 0;
}
