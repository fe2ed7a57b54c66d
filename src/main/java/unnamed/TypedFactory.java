/*
 * Produces one of several unrelated values chosen by the byte tag given at construction: adapters,
 * a list of wallet record keys, localized tab titles, a pixel height, the user manager, a payment
 * manager, or Unit. Each call to invoke evaluates its case afresh, so the adapter cases and the
 * default build a new instance every time, while tag 9 returns whatever UserManager.getInstance
 * yields.
 */
package unnamed;

import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedWeatherAdapter;
import com.teltezo.aircraft.common.views.layout.VerifyAvatarView;
import com.teltezo.aircraft.i18n.R;
import com.teltezo.aircraft.ui.features.user.UserAlbumAdapter;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class TypedFactory implements Action2 {
    /**
     * Selects the switch case; fixed for the object's lifetime.
     */
    public final byte type;

    public TypedFactory(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            case 1: {
                return new UserAlbumAdapter();
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                // Returns 56 dp converted by DimenUtils plus the status bar height, boxed as an
                // Integer.
                int offset = DimenUtils.dpToPx(56);
                return DeviceUtils.statusBarHeight() + offset;
            }
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return UserManager.getInstance();
            case 10: {
                return Unit.INSTANCE;
            }
            case 11: {
                return Unit.INSTANCE;
            }
            case 12: {
                int state = WalletActivity.INITIAL_STATE;
                return new WalletAdapter(new DiffCallback((byte) 1));
            }
            case 13: {
                int state = WalletActivity.INITIAL_STATE;
                // Thirteen fixed string keys in this order; a new list on each call.
                return CollectionsKt.listOf("upFlightCost", "inviteRegister", "recharge", "cashApply", "cashFail", "platformVirtual", "vipAwardCoin", "vipSwitchRefund", "presentPay", "presentBack", "certsTask", "inviteAward", "violation");
            }
            case 14:
                return new BottomGiftSelectedWeatherAdapter();
            case 15:
                // Two titles read from string resources, looked up again on each call.
                return CollectionsKt.listOf(StringResources.getString(R.string.like_tab_to_me), StringResources.getString(R.string.like_tab_from_me));
            default:
                // Any tag not listed above, including negative bytes, builds a new WxPayManager.
                return new WxPayManager();
        }
    }
}
