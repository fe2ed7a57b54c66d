/*
 * Sets up the membership upgrade screen and ties it to its view model. initView builds an
 * UpgradeViewController from saved instance state when it exists, and from view-model values
 * otherwise. It then makes the agreement text clickable and records an analytics event chosen by
 * sourceType. Throttled click handlers on close, share and subscribe are added next, and then
 * observers on the view model's close, tier and product streams. onSaveInstanceState writes the
 * tier, selected product and comparison flag under the keys initView reads back, and it uses the
 * screen field that initView assigns.
 */
package com.teltezo.aircraft.ui.features.upgrade;

import kotlin.collections.MapsKt;
import android.os.Bundle;
import android.view.View;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.databinding.ActivityUpgradeBinding;

import unnamed.Analytics;
import unnamed.LiveDataObserver;
import unnamed.CommonUtils;
import unnamed.LiveDataObserver;
import unnamed.MutableLiveDataCompat;
import unnamed.UpgradeClickHandler;
import unnamed.UpgradeResultHandler;
import unnamed.UpgradeViewController;
import unnamed.ViewClickListener2;
import unnamed.ViewClickUtils;

public final class UpgradeActivity extends WaitsAircraftBaseActivity<ActivityUpgradeBinding, UpgradeViewModel> {

    public UpgradeViewController screen;

    @Override
    public final void initView(Bundle savedInstanceState) {
        getBinding().nscScroll.setVisibility(View.GONE);
        getBinding().clBottom.setVisibility(View.GONE);
        // After recreation the saved tier, product id and description flag take priority, while
        // the source item is always looked up from sourceType again; on a fresh start the
        // description flag is true exactly when findItem returns an item for that source.
        screen = new UpgradeViewController(
                getBinding(),
                savedInstanceState != null ? savedInstanceState.getInt("upgrade.tier") : getViewModel().initialTier,
                savedInstanceState != null ? savedInstanceState.getLong("upgrade.product") : getViewModel().productId,
                CommonUtils.findItem(getViewModel().sourceType),
                savedInstanceState != null ? savedInstanceState.getBoolean("upgrade.description") : CommonUtils.findItem(getViewModel().sourceType) != null,
                getViewModel().user
        );
        SpanUtils agreement = SpanUtils.with(getBinding().tvAgreement);
        agreement.append("开通会员即表示同意");
        agreement.append("《会员协议》");
        // setClickSpan applies to the last appended piece, so only "《会员协议》" is clickable; it takes
        // the primary theme color with no underline.
        agreement.setClickSpan(getColor(R.color.md_theme_primary), false, new ViewClickListener2((byte) 8));
        // create() writes the assembled spans into tvAgreement; without it the view shows none of
        // the appended text.
        agreement.create();
        // Event name depends on where the upgrade screen was opened from
        Analytics.track(switch (getViewModel().sourceType) {
            case 1 -> "VipPopup-chat";
            case 2 -> "VipPopup-winks";
            case 3 -> "VipPopup-NoMore";
            case 4 -> "VipPopup-withdraw";
            // sourceType 0, or any value outside 1 to 4, falls through to this name.
            default -> "VipPopup-VipCenter-NotVip";
        }, MapsKt.emptyMap());
    }

    @Override
    public final void onAfterInit() {
        // The three handlers differ only by their tag (1 to 3), and the 300 ms throttle drops a
        // second tap inside that window, for example a double tap on subscribe.
        ViewClickUtils.setThrottledClick(getBinding().ivClose, 300L, new UpgradeClickHandler(this, (byte) 1));
        ViewClickUtils.setThrottledClick(getBinding().btnShare, 300L, new UpgradeClickHandler(this, (byte) 2));
        ViewClickUtils.setThrottledClick(getBinding().btnSubscribe, 300L, new UpgradeClickHandler(this, (byte) 3));
    }

    @Override
    public final void onPostInit() {
        UpgradeClickHandler upgradeClickHandler = new UpgradeClickHandler(this, (byte) 0);
        // The close event is handled by the tag-0 click handler, wrapped in observer kind 26.
        getViewModel().closeEvent.observe(this, new LiveDataObserver(upgradeClickHandler, (byte) 26));
        MutableLiveDataCompat mutableLiveDataCompat = getViewModel().tierData;
        UpgradeResultHandler upgradeResultHandler = new UpgradeResultHandler(mutableLiveDataCompat, this, (byte) 0);
        // Tier data and product data share observer kind 20 and are told apart by the handler tag
        // (0 or 1) and by the live data passed to the handler.
        mutableLiveDataCompat.observe(this, new LiveDataObserver(upgradeResultHandler, (byte) 20));
        MutableLiveDataCompat mutableLiveDataCompat2 = getViewModel().productsData;
        UpgradeResultHandler upgradeResultHandler2 = new UpgradeResultHandler(mutableLiveDataCompat2, this, (byte) 1);
        mutableLiveDataCompat2.observe(this, new LiveDataObserver(upgradeResultHandler2, (byte) 20));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // These keys must match the ones read in initView; a mismatch would silently restore 0, 0L
        // or false.
        bundle.putInt("upgrade.tier", screen.getCurrentTier().level);
        ProductResponse product = screen.getItemAdapter().getSelectedProduct();
        // 0L is written when nothing is selected, and on restore it is handed to the controller as
        // the product id.
        bundle.putLong("upgrade.product", product != null ? product.getId().longValue() : 0L);
        bundle.putBoolean("upgrade.description", screen.isComparison());
        // The values are put into the bundle before delegating to super.
        super.onSaveInstanceState(bundle);
    }
}
