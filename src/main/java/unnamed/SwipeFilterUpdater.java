/*
 * Runs one of three callbacks chosen by mode, each returning Unit. Mode 0 updates the swipe
 * screen's age-filter hint from a user config, mode 1 opens GiftDealActivity for the target's id,
 * and any other mode finishes a WalletCashActivity with RESULT_OK. The target is cast to the type
 * its mode expects, so mode and target must be paired correctly when the updater is built.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.http.request.UserConfigBody;
import com.teltezo.aircraft.databinding.FragmentSwipeBinding;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.cash.WalletCashActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel;

import java.util.Arrays;
import kotlin.Unit;

public final class SwipeFilterUpdater implements Callback6 {
    public final byte mode;
    public final Object target;

    public SwipeFilterUpdater(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object owner = target;
        switch (mode) {
            case 0:
                BaseFragment swipeFragment = (SwipeFragment) owner;
                // A null config leaves the screen unchanged.
                if (obj != null) {
                    UserConfigBody userConfigBody = (UserConfigBody) obj;
                    // In target-tag mode the hint and start button are hidden and the finish text
                    // is left as it is.
                    if (((SwipeViewModel) swipeFragment.getViewModel()).targetTagMode) {
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvFilterLess.setVisibility(View.GONE);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).btnStageStart.setVisibility(View.GONE);
                    } else {
                        Integer filterAgeMax = userConfigBody.getFilterAgeMax();
                        // A missing bound counts as 0.
                        int maxAge = filterAgeMax != null ? filterAgeMax : 0;
                        Integer filterAgeMin = userConfigBody.getFilterAgeMin();
                        int minAge = filterAgeMin != null ? filterAgeMin : 0;
                        // Narrow means the lower bound is 33 or more, or the bounds differ by at
                        // most 5. So 25 to 30 is narrow (difference 5), 20 to 40 is not, and 33 to
                        // 60 is.
                        boolean narrowRange = minAge >= 33 || Math.abs(maxAge - minAge) <= 5;
                        // Exactly 50 to 99 gets its own fixed label, and any other pair prints as
                        // min~max, such as 25~30岁.
                        String ageText = (minAge == 50 && maxAge == 99) ? "50岁以上" : minAge + "~" + maxAge + "岁";
                        // The narrow case shows the hint and hides the finish text and start button,
                        // and the other case does the reverse.
                        if (narrowRange) {
                            ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvFilterLess.setVisibility(View.VISIBLE);
                            ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvFilterLess.setText("你设置的年龄范围较窄（" + ageText + "），可点击修改");
                            ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvFinishTa.setVisibility(View.GONE);
                            ((FragmentSwipeBinding) swipeFragment.getContentBinding()).btnStageStart.setVisibility(View.GONE);
                        } else {
                            ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvFilterLess.setVisibility(View.GONE);
                            ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvFinishTa.setVisibility(View.VISIBLE);
                            ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvFinishTa.setText(String.format("去跟你心动的那个人聊天，趁%s还在", Arrays.copyOf(new Object[]{((SwipeViewModel) swipeFragment.getViewModel()).getPronoun()}, 1)));
                            ((FragmentSwipeBinding) swipeFragment.getContentBinding()).btnStageStart.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return unit;
            case 1:
                ((Dialog) obj).getClass();
                // The dialog is only null-checked, and the id goes to GiftDealActivity in a
                // one-entry bundle under the key "Long".
                Pair3[] pairs = new Pair3[1];
                Long id = ((GiftParam) owner).target.getId();
                // A null id throws NullPointerException before any navigation.
                id.getClass();
                pairs[0] = new Pair3("Long", id);
                Navigator.startActivity(MediaFileUtils.toBundle(pairs), GiftDealActivity.class);
                return unit;
            default:
                ((Dialog) obj).getClass();
                // Any mode other than 0 and 1 lands here, so the target must be a
                // WalletCashActivity.
                WalletCashActivity walletCashActivity = (WalletCashActivity) owner;
                // Set before finishing so the caller sees success.
                walletCashActivity.setResult(Activity.RESULT_OK);
                walletCashActivity.finish();
                return unit;
        }
    }
}
