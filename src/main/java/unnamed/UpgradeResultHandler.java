/*
 * Reacts to results delivered to an UpgradeActivity, with kind choosing the branch. Kind 0 takes a
 * payment result and either shows the membership or starts a subscription, asking first when a
 * one-time membership would be given up. Any other kind treats the value as a finished payment: it
 * flags the swipe and feed screens for reload, logs an analytics event chosen by source type, and
 * closes the activity with a result. In both branches a null value does nothing but return Unit,
 * and a non-null value ends by posting null to scope.
 */
package unnamed;

import kotlin.collections.MapsKt;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.ui.features.upgrade.UpgradeActivity;
import com.teltezo.aircraft.ui.features.upgrade.UpgradeViewModel;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class UpgradeResultHandler implements Callback6 {
    /**
     * 0 selects the payment-result branch; every other value selects the payment-done branch.
     */
    public final byte kind;
    public final MutableLiveDataCompat scope;
    public final UpgradeActivity activity;

    public UpgradeResultHandler(MutableLiveDataCompat scope, UpgradeActivity activity, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final MutableLiveDataCompat scope = this.scope;
        switch (kind) {
            case 0:
                if (obj != null) {
                    PayResult payResult = (PayResult) obj;
                    ProductResponse productToPay = payResult.product;
                    Membership membership = payResult.membership;
                    final UpgradeActivity activity = this.activity;
                    // The tier comes from the product's VIP level; if fromVipLevel gives null,
                    // nothing is shown.
                    if (membership.isValid()) {
                        MembershipLevel.Companion tierLookup = MembershipLevel.Companion;
                        Integer vipLevel = productToPay.getVipLevel();
                        tierLookup.getClass();
                        MembershipLevel tier = MembershipLevel.fromVipLevel(vipLevel);
                        if (tier != null) {
                            EmptyStateUtil.showMembership(activity, membership, !membership.isActiveFor(tier));
                        }
                    } else {
                        // screen must be set before results arrive, or this throws.
                        UpgradeViewController screen = activity.screen;
                        if (screen == null) {
                            KotlinIntrinsics.throwUninitialized("screen");
                            throw null;
                        }
                        ProductResponse selectedProduct = screen.getItemAdapter().getSelectedProduct();
                        // Only react when the paid product is still the one shown on screen
                        if (selectedProduct != null && selectedProduct.getId().longValue() == productToPay.getId().longValue()) {
                            MembershipLevel.Companion tierLookup = MembershipLevel.Companion;
                            Integer vipLevel = productToPay.getVipLevel();
                            tierLookup.getClass();
                            MembershipLevel tier = MembershipLevel.fromVipLevel(vipLevel);
                            if (tier != null) {
                                // Built once so the confirmed dialog and the direct path run the
                                // same subscribe call; the first argument is true only when the
                                // product type is exactly "vip".
                                Action2 updateMembership = () -> { ((UpgradeViewModel) activity.getViewModel()).subscribe("vip".equals(productToPay.getType()), productToPay); return Unit.INSTANCE; };
                                if (membership.isValid()) {
                                    EmptyStateUtil.showMembership(activity, membership, !membership.isActiveFor(tier));
                                } else {
                                    MembershipLevel lastMembershipType = membership.currentTier;
                                    // Switching away from a one-time membership forfeits its remaining days, so ask first
                                    if (lastMembershipType != null && lastMembershipType != tier && KotlinIntrinsics.areEqual(membership.purchaseType, "vip_once")) {
                                        long now = System.currentTimeMillis();
                                        long remainingMillis = membership.expireTime - now;
                                        // Clamping to zero makes an expired membership report 0
                                        // days instead of a negative count.
                                        boolean negativeRemainingZero = remainingMillis < 0;
                                        long x = remainingMillis;
                                        if (negativeRemainingZero) {
                                            x = 0L;
                                        }
                                        // Round up to whole days
                                        long remainingDays = (x + 86400000 - 1) / 86400000;
                                        Integer lastTierDays = membership.products.getVipLeftDay();
                                        Long leftDays;
                                        if (lastTierDays != null) {
                                            leftDays = Long.valueOf(lastTierDays.intValue());
                                        } else {
                                            leftDays = null;
                                        }
                                        // Prefer the server's day count unless it is negative or disagrees by more than a day
                                        if (!(leftDays != null && leftDays >= 0 && Math.abs(leftDays - remainingDays) <= 1)) {
                                            leftDays = null;
                                        }
                                        // For example, a computed 6 with a server value of 5 shows
                                        // 5, while a server value of 3 is dropped and 6 is shown.
                                        if (leftDays != null) {
                                            remainingDays = leftDays;
                                        }
                                        // The message says the old tier has this many days left
                                        // and that changing membership type now gives up the
                                        // remaining validity.
                                        String text = new StringBuilder("你的【").append(lastMembershipType.label).append("】会员有效期还剩").append(remainingDays).append("天，现在变更会员类型将视为放弃原来剩余的有效期哦。").toString();
                                        // Cancel is labelled "取消"; confirm is labelled "确定变更" in
                                        // the theme's primary colour and is given a
                                        // LikeCountClickAction wrapping updateMembership.
                                        DialogUtils.showDialog(activity, text, "变更会员", null, null, 0, 8388611, "取消", 0, "确定变更", activity.getColor(R.color.md_theme_primary), null, 0, null, null, null, new LikeCountClickAction(updateMembership, (byte) 7), null, 58713724);
                                    } else {
                                        updateMembership.invoke();
                                    }
                                }
                            }
                        }
                    }
                    // Runs after every non-null result in this branch, whichever path was taken
                    // above.
                    CancelUtils.post(scope, null);
                }
                return unit;
            default:
                if (obj != null) {
                    obj = (Unit) obj;
                    // Static flags that tell the swipe and feed screens to reload once a payment
                    // is done.
                    SwipeFragment.shouldReloadCards = true;
                    FeedFragment.needsRefresh = true;
                    AtomicBoolean unusedState = Analytics.initialized;
                    UpgradeActivity activity = this.activity;
                    int sourceType = ((UpgradeViewModel) activity.getViewModel()).sourceType;
                    // The event name comes from sourceType: 1 chat, 2 winks, 3 NoMore, 4 withdraw;
                    // any other value, such as 0, logs the VipCenter NotVip event.
                    Analytics.track(sourceType != 1 ? sourceType != 2 ? sourceType != 3 ? sourceType != 4 ? "VipPopup-VipCenter-NotVip-pay-done" : "VipPopup-withdraw-pay-done" : "VipPopup-NoMore-pay-done" : "VipPopup-winks-pay-done" : "VipPopup-chat-pay-done", MapsKt.emptyMap());
                    // -1 is Activity.RESULT_OK, so the caller sees a successful upgrade before the
                    // activity finishes.
                    activity.setResult(-1);
                    activity.finish();
                    CancelUtils.post(scope, null);
                }
                return unit;
        }
    }
}
