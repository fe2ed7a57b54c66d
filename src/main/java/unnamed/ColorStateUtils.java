package unnamed;

import android.content.res.ColorStateList;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;

/**
 * Single-color state lists for tints and backgrounds, and the membership tier a user holds.
 */
public final class ColorStateUtils implements Runnable {
    public final byte kind;

    private ColorStateUtils() {
        this.kind = 0;
    }

    /** Kind 21 runs on the face camera's thread: the preview pauses (CameraResumeTask starts it again). */
    public ColorStateUtils(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (CameraSurfaceView.getCameraImpl() != null) {
            CameraSurfaceView.getCameraImpl().stopPreview();
        }
    }

    // The same color in every state.
    public static ColorStateList toColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }

    // Null when the user has no valid membership.
    public static MembershipLevel getMembershipLevel(UserEntity user) {
        if (!UserEntityHelper.isVip(user)) {
            return null;
        }
        return MembershipLevel.fromVipLevel(user.getVipLevel());
    }

    // How much more a SUPER member's gifts can be redeemed for: the 1.4x rate CameraHelper
    // compares a gift's plain value against, as the gift dialog's banner shows it.
    public static String getLevelUpText() {
        return "40%";
    }
}
