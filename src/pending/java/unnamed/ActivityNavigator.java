package unnamed;

import android.os.Bundle;

import com.teltezo.aircraft.ui.features.upgrade.UpgradeActivity;
import com.teltezo.aircraft.ui.home_tab.profile.verify.avatar.VerifyAvatarActivity;

/**
 * Opens the shared screens that several places lead to. The last argument marks, bit by bit,
 * the arguments a caller left at their defaults (0, null); the values passed then already are
 * those defaults.
 */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    // the membership page: where it was opened from, the product to preselect, the tier shown
    public static void openVip(int sourceType, String source, long productId, String from, int tier, int defaults) {
        Bundle extras = new Bundle();
        extras.putInt("Integer", sourceType);
        extras.putLong("Long", productId);
        extras.putInt("IntegerSecond", tier);
        Navigator.startActivity(extras, UpgradeActivity.class);
    }

    // the avatar certification asked for by another user or a route
    public static void openIconCert(Object from, int defaults) {
        Navigator.startActivity(VerifyAvatarActivity.class);
    }
}
