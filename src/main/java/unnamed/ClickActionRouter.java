/*
 * Turns a click callback into a navigation or app action, chosen by the byte kind fixed at
 * construction. Each call to invoke reads the current user or user id from UserSession. It then
 * opens a VIP offer, a dialog or an activity through ActivityNavigator or Navigator, with any
 * extras packed into a Bundle by MediaFileUtils.toBundle. Kinds 0 and 22 branch on the current
 * user's state, kinds 23 to 28 each open one set screen, and kinds 1 to 21 do nothing.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.ui.features.cert.info.HighCertInfoActivity;
import com.teltezo.aircraft.ui.features.desire.DesireActivity;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryActivity;
import com.teltezo.aircraft.ui.home_tab.profile.about.AboutActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class ClickActionRouter implements Callback6 {
    /**
     * Any byte is accepted: 0 to 28 each have their own case, and every other value, negatives
     * included, takes the default branch.
     */
    public final byte kind;

    public ClickActionRouter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object object) {
        // Every branch returns this Unit.INSTANCE except kind 21, which returns null.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 opens the VIP offer only for users who are not VIP yet, while the default
                // branch below opens it without that check and logs an analytics event first.
                if (!UserEntityHelper.isVip(UserSession.currentUser())) {
                    ActivityNavigator.openVip(0, null, 0L, null, 0, 30);
                }
                return unit;
            // Cases 1 to 20 are callbacks that need no action.
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                return unit;
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            // Only kind 21 returns NoResult.VALUE instead of Unit.INSTANCE.
            case 21:
                return null;
            case 22:
                // This is an exact float compare: only a ratio of exactly 0.0 shows the encourage
                // dialog, and any partly filled profile, even 0.01, opens the avatar screen with
                // the user id and a false flag.
                if (UserEntityHelper.getProfilePercentRatio(UserSession.currentUser()) == 0.0F) {
                    ActivityNavigator.showEncourageDialog(null, 3);
                } else {
                    Pair3[] pairArray = new Pair3[2];
                    Long userId = UserSession.getUserId();
                    pairArray[0] = new Pair3("Long", userId);
                    pairArray[1] = new Pair3("Boolean", Boolean.FALSE);
                    Navigator.startActivity(MediaFileUtils.toBundle(pairArray), AvatarActivity.class);
                }
                return unit;
            case 23:
                Navigator.startActivity(WalletActivity.class);
                return unit;
            case 24:
                Navigator.startActivity(HighCertInfoActivity.class);
                return unit;
            case 25: {
                Pair3[] pairArray = new Pair3[1];
                Long userId = UserSession.getUserId();
                pairArray[0] = new Pair3("Long", userId);
                Navigator.startActivity(MediaFileUtils.toBundle(pairArray), JourneyHistoryActivity.class);
                return unit;
            }
            case 26:
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", null)), AttractionActivity.class);
                return unit;
            case 27: {
                Pair3[] pairArray = new Pair3[1];
                pairArray[0] = new Pair3("Boolean", Boolean.FALSE);
                Navigator.startActivity(MediaFileUtils.toBundle(pairArray), DesireActivity.class);
                return unit;
            }
            case 28:
                Navigator.startActivity(AboutActivity.class);
                return unit;
            default:
                // Reached for kind 29 and above and for every negative kind; the event carries an
                // empty property map.
                Analytics.track("user-VipCenter", MapsKt.emptyMap());
                ActivityNavigator.openVip(0, null, 0L, null, 0, 30);
                return unit;
        }
    }
}
