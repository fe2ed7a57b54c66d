/*
 * Callback for a JourneyPageFragment whose type byte picks how a result is handled. Type 0 takes
 * gift-send data and opens a gift dialog, while type 1 and every other value show a fixed
 * one-button notice. A null value only returns Unit; otherwise each branch ends by passing
 * loadingDialog and null to CancelUtils.post. Every path returns Unit.INSTANCE to satisfy the
 * callback contract.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel;
import kotlin.Unit;

public final class JourneyPageAction2 implements Callback6 {
    public final byte type;
    public final MutableLiveDataCompat loadingDialog;
    public final JourneyPageFragment fragment;

    public JourneyPageAction2(MutableLiveDataCompat loadingDialog, JourneyPageFragment fragment, byte type) {
        this.type = type;
        this.loadingDialog = loadingDialog;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        MutableLiveDataCompat loadingDialog = this.loadingDialog;
        JourneyPageFragment fragment = this.fragment;
        switch (type) {
            case 0:
                if (value != null) {
                    GiftSendData data = (GiftSendData) value;
                    // A gift whose rule is "viewNewDynamic" stores NewestTabUnlocked as true and
                    // reloads the fragment's list before the gift dialog below opens.
                    if (KotlinIntrinsics.areEqual(data.product.getGiftRule(), "viewNewDynamic")) {
                        ((JourneyPageViewModel) fragment.getViewModel()).getClass();
                        UserSession.preferences().putBoolean("NewestTabUnlocked", true, false);
                        BaseListViewModel.reload((BaseListViewModel) fragment.getViewModel());
                    }

                    FragmentActivity activity = fragment.requireActivity();
                    // The dialog gets a SwitchedCallback and a GiftSendListener, each built from
                    // this fragment and the same data.
                    GiftDialogs.show(activity, data, new SwitchedCallback(data, fragment, (byte) 22), new GiftSendListener(fragment, data), null, 28);
                    CancelUtils.post(loadingDialog, null);
                }
                return unit;
            case 1:
                if (value != null) {
                    Unit result = (Unit) value;
                    Context context = fragment.requireContext();
                    // The notice says the user's reconnaissance satellite has expired after its
                    // 24-hour validity. Only the button label and the primary colour are set; the
                    // other arguments are null or zero.
                    DialogUtils.showDialog(context, "你的「侦察卫星」已失效（24小时有效）", null, null, null, 0, 0, "好的",
                            context.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null,
                            67108094);
                    CancelUtils.post(loadingDialog, null);
                }
                return unit;
            // Any type other than 0 and 1 lands here and tells the user they took off their
            // disguise and made their real identity public.
            default:
                if (value != null) {
                    Unit result = (Unit) value;
                    Context context = fragment.requireContext();
                    DialogUtils.showDialog(context, "你已脱下马甲，公开了真实身份", null, null, null, 0, 0, "好的",
                            context.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null,
                            67108094);
                    CancelUtils.post(loadingDialog, null);
                }
                return unit;
        }
    }
}
