/*
 * Drives the upgrade screen's membership display and purchase flow through the activity's screen
 * controller and UpgradeViewModel, chosen per instance by actionId. Id 0 receives membership data,
 * settles which tier is shown once, then refreshes the UI and reveals the content. Id 3 opens
 * either the membership view or a products dialog that calls back into id 4. Ids 4 and above
 * select the picked product and start a purchase, unless an active membership, teenager mode or
 * the model's isPending flag stops it. Every read of activity.screen throws through
 * throwUninitialized while that field is still null.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.view.View;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.databinding.ActivityUpgradeBinding;
import com.teltezo.aircraft.ui.features.upgrade.UpgradeActivity;
import com.teltezo.aircraft.ui.features.upgrade.UpgradeAdapter;
import com.teltezo.aircraft.ui.features.upgrade.UpgradeViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/* One callback type for the upgrade screen; actionId selects which action runs. */
public final class UpgradeClickHandler implements Callback6 {
    /**
     * Selects the branch. Values 0 to 3 have their own cases, and any other value treats the
     * argument as a ProductResponse.
     */
    public final byte actionId;
    public final UpgradeActivity activity;

    public UpgradeClickHandler(UpgradeActivity activity, byte actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument) {
        byte actionId = this.actionId;
        // Stays null unless a target is set when tier resolution falls through in case 0.
        MembershipLevel tier = null;
        UpgradeActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0: {
                Membership membership = (Membership) argument;
                UpgradeViewController screen = activity.screen;
                if (screen == null) {
                    KotlinIntrinsics.throwUninitialized("screen");
                    throw null;
                }
                membership.getClass();
                screen.setMembership(membership);
                // The tier and product cache are settled only while pending is false. Setting it
                // true afterwards means later membership updates just refresh the UI.
                if (!screen.getPending()) {
                    List<ProductResponse> list = membership.products.getList();
                    Iterator iterator = ((Iterable) (list == null ? CollectionsKt.emptyList() : list)).iterator();
                    // Linear search for the first product whose id equals getExpireTime(); if none
                    // matches, match ends as null. Example: with product ids 101 and 102 and
                    // getExpireTime() returning 102, the second product matches.
                    Object match;
                    do {
                        if (!iterator.hasNext()) { match = null; break; }
                        match = iterator.next();
                    } while (((ProductResponse) match).getId() != screen.getExpireTime());
                    ProductResponse response = (ProductResponse) match;
                    MembershipLevel.Companion lookup = MembershipLevel.Companion;
                    Integer integer = response != null ? response.getVipLevel() : null;
                    lookup.getClass();
                    // Fallback order: the matched product's VIP level, then tierSource, then
                    // target (SUPER if isSuper, else LIGHT), then membership.currentTier, then
                    // LIGHT. The result is never null.
                    MembershipLevel tierByLevel = MembershipLevel.fromVipLevel(integer);
                    if (tierByLevel == null) {
                        tierByLevel = MembershipLevel.fromVipLevel(screen.getTierSource());
                        if (tierByLevel == null) {
                            BenefitItem target = screen.getTarget();
                            if (target != null) {
                                if (target.superOnly) tier = MembershipLevel.SUPER;
                                else tier = MembershipLevel.LIGHT;
                            }
                            if (tier == null) {
                                tierByLevel = membership.currentTier;
                                if (tierByLevel == null) tierByLevel = MembershipLevel.LIGHT;
                            } else tierByLevel = tier;
                        }
                    }
                    screen.setCurrentTier(tierByLevel);
                    // Remembers the matched product id under the resolved tier. Nothing is cached
                    // when no product matched.
                    if (response != null) ((Map) screen.getProductCache()).put(tierByLevel, response.getId());
                    screen.setPending(true);
                }
                screen.updateUi();
                screen.refreshProducts();
                View nscScroll = ((ActivityUpgradeBinding) activity.getBinding()).nscScroll;
                nscScroll.getClass();
                // 0 is View.VISIBLE, so the scroll content and bottom bar are shown once the
                // membership data has been applied.
                nscScroll.setVisibility(0);
                View clBottom = ((ActivityUpgradeBinding) activity.getBinding()).clBottom;
                clBottom.getClass();
                clBottom.setVisibility(0);
                return unit;
            }
            case 1: {
                View view = (View) argument;
                view.getClass();
                // Closes the screen on click.
                activity.finish();
                return unit;
            }
            case 2: {
                View view = (View) argument;
                view.getClass();
                // The two share actions are instances with ids 0 and 1, and the last callback
                // opens the invite log.
                new InviteShareDialog(activity, null, false, new ShareInviteAction(activity, (byte) 0), new ShareInviteAction(activity, (byte) 1),
                        ActivityNavigator::openInviteLog).show();
                return unit;
            }
            case 3: {
                View view = (View) argument;
                view.getClass();
                UpgradeActivity hostActivity = this.activity;
                Membership membership = (Membership) ((UpgradeViewModel) hostActivity.getViewModel()).closeEvent.getValue();
                // Does nothing until closeEvent holds a membership.
                if (membership != null) {
                    if (membership.isValid()) {
                        UpgradeViewController screen = hostActivity.screen;
                        if (screen == null) {
                            KotlinIntrinsics.throwUninitialized("screen");
                            throw null;
                        }
                        // The last argument is true when the membership does not cover the tier
                        // currently shown.
                        EmptyStateUtil.showMembership(hostActivity, membership, !membership.isActiveFor(screen.getCurrentTier()));
                    } else {
                        UpgradeViewController screen = hostActivity.screen;
                        if (screen == null) {
                            KotlinIntrinsics.throwUninitialized("screen");
                            throw null;
                        }
                        MembershipLevel currentTier = screen.getCurrentTier();
                        ProductResponse response = screen.getItemAdapter().getSelectedProduct();
                        // Passes 0 when the adapter has no selected product.
                        long productId = response != null ? response.getId() : 0L;
                        LazyFactory factory = new LazyFactory((byte) 28);
                        // The dialog's pick comes back to an instance with id 4, which reaches the
                        // default case.
                        UpgradeClickHandler handler = new UpgradeClickHandler(hostActivity, (byte) 4);
                        new MembershipProductsDialog(hostActivity, membership, currentTier, productId, factory, handler).show();
                    }
                }
                return unit;
            }
            default: {
                ProductResponse response = (ProductResponse) argument;
                response.getClass();
                UpgradeActivity hostActivity = this.activity;
                UpgradeViewController screen = hostActivity.screen;
                if (screen == null) {
                    KotlinIntrinsics.throwUninitialized("screen");
                    throw null;
                }
                long productId = response.getId();
                UpgradeAdapter adapter = screen.getItemAdapter();
                // Finds the adapter position of the picked product's id. If the id is absent,
                // index becomes -1 and the selection is left unchanged.
                Iterator<ProductResponse> iterator = adapter.getItems().iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) { index = -1; break; }
                    if (((ProductResponse) iterator.next()).getId() == productId) break;
                    index++;
                }
                if (index >= 0) adapter.setSelectedPosition(index);
                UpgradeViewController screen1 = hostActivity.screen;
                if (screen1 == null) {
                    KotlinIntrinsics.throwUninitialized("screen");
                    throw null;
                }
                Membership membership = screen1.getMembership();
                // Keeps the membership only when it is valid and active for the current tier. Such
                // a user is shown the membership view instead of paying.
                if (membership == null || !membership.isValid() || !membership.isActiveFor(screen1.getCurrentTier())) membership = null;
                if (membership != null) {
                    EmptyStateUtil.showMembership(hostActivity, membership, false);
                } else {
                    UserManager.Companion giftEvent = UserManager.Companion;
                    // In teenager mode, a notice dialog with a single OK button is shown and no
                    // purchase starts.
                    if (UserManager.getInstance().isTeenager()) {
                        DialogUtils.showDialog(hostActivity, "青少年模式下不允许充值。问过你父母了吗", "温馨提示", null, null, 0, 0, StringResources.getString(hostActivity, com.teltezo.aircraft.i18n.R.string.common_ok), hostActivity.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108092);
                    } else {
                        UpgradeViewController screen2 = hostActivity.screen;
                        if (screen2 == null) {
                            KotlinIntrinsics.throwUninitialized("screen");
                            throw null;
                        }
                        ProductResponse selectedProduct = screen2.getItemAdapter().getSelectedProduct();
                        // A purchase starts only when the adapter has a selected product.
                        if (selectedProduct != null) {
                            AtomicBoolean trackingFlag = Analytics.initialized;
                            int sourceType = ((UpgradeViewModel) hostActivity.getViewModel()).sourceType;
                            // The event name follows sourceType: 1 chat, 2 winks, 3 NoMore, 4
                            // withdraw, and anything else VipCenter. For example, sourceType 3
                            // tracks VipPopup-NoMore-pay.
                            Analytics.track(sourceType != 1 ? sourceType != 2 ? sourceType != 3 ? sourceType != 4 ? "VipPopup-VipCenter-NotVip-pay" : "VipPopup-withdraw-pay" : "VipPopup-NoMore-pay" : "VipPopup-winks-pay" : "VipPopup-chat-pay", MapsKt.emptyMap());
                            UpgradeViewModel model = (UpgradeViewModel) hostActivity.getViewModel();
                            model.getClass();
                            // isPending is set before the launch, so taps made while it is true
                            // start nothing.
                            if (!model.isPending) {
                                model.isPending = true;
                                MutableLiveDataCompat state = model.state;
                                ViewModelErrorHandler uncaughtExceptionHandler = new ViewModelErrorHandler(model, (byte) 0);
                                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                                CoroutineContext mainDispatcher = Dispatchers.getMain();
                                CoroutineContext ioContext = Dispatchers.getIO();
                                ErrorHandlingCallback handler = new ErrorHandlingCallback(uncaughtExceptionHandler, state, (byte) 17);
                                ioContext.getClass();
                                CoroutineContext chatScope = ActivityTracker.plus(ioContext, handler);
                                SuspendActionLambda action = new SuspendActionLambda(state, model, selectedProduct, (byte) 12);
                                // The purchase block runs on IO in viewModelScope, with the error
                                // callback added to the coroutine context.
                                CoroutineLauncher.launch(scope, chatScope, CoroutineStart.DEFAULT, action);
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
