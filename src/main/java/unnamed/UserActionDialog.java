package unnamed;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.ui.features.user.UserActivity;

/**
 * The user page's avatar-verify badge tap (UserCardActionHandler 3): says which of the three badge
 * states (icon tag 1 verified, 3 no face, else not verified) the shown user has. A viewer whose own
 * avatar has no tag yet also gets "认证头像", which opens the avatar verification (StartupTask 28),
 * as the private-chat check in UserActivity does.
 */
public final class UserActionDialog {

    // Defaults bits (see DialogUtils.showDialog): cancelable, two buttons, centred, bold button 2,
    // buttons 3/4 left at their defaults.
    private static final int DEFAULTS = (1 << 5) | (1 << 6) | (1 << 7) | (1 << 13) | (1 << 15) | (1 << 16) | (1 << 19);

    private UserActionDialog() {
    }

    public static void show(UserActivity activity, UserEntity user) {
        String pronoun = UserEntityHelper.getPronoun(user);
        String message;
        if (UserEntityHelper.isIconTagOne(user)) {
            message = pronoun + "的头像已通过认证";
        } else if (UserEntityHelper.isIconTagThree(user)) {
            message = pronoun + "的头像未检测到人脸";
        } else {
            message = pronoun + "的头像未认证";
        }
        int primary = activity.getColor(R.color.md_theme_primary);
        if (UserEntityHelper.isSpecialIconTag(UserSession.currentUser())) {
            DialogUtils.showDialog(activity, message, null, null, null, 0, 0, "好的", primary, null, 0, null, 0, null, null, null, null, null, DEFAULTS);
        } else {
            Callback6 verify = unused -> new StartupTask((byte) 28).invoke();
            DialogUtils.showDialog(activity, message, null, null, null, 0, 0, "取消", activity.getColor(R.color.color_e6e6e8f2), "认证头像", primary, null, 0, null, null, null, verify, null, DEFAULTS);
        }
    }
}
