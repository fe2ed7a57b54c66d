/*
 * Turns a tap on part of a user card into one of two actions on the binder's context: opening the
 * user's profile dialog, or showing certification detail for one kind named by a string.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import kotlin.Unit;

public final class UserCardClickHandler implements Callback6 {
    public final byte mode;
    public final SwipeItemBinder2 presenter;
    public final UserEntity user;

    public UserCardClickHandler(SwipeItemBinder2 presenter, UserEntity user, byte mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = mode;
        Unit unit = Unit.INSTANCE;
        UserEntity userEntity = user;
        SwipeItemBinder2 binder = presenter;
        // The cast runs for every mode, so a non-View argument throws ClassCastException, and each
        // case's getClass() then rejects null.
        View view = (View) obj;
        // Modes 0 and 2 both open the profile, and modes 1, 3 and 4 show the "bigv", "face" and
        // "education" details. Any other value shows "power".
        switch (b) {
            case 0:
                view.getClass();
                MediaUtils2.showUserProfileDialog(binder.getContext(), userEntity);
                return unit;
            case 1:
                view.getClass();
                CertificationItems.showCertDetail(binder.getContext(), "bigv", userEntity);
                return unit;
            case 2:
                view.getClass();
                MediaUtils2.showUserProfileDialog(binder.getContext(), userEntity);
                return unit;
            case 3:
                view.getClass();
                CertificationItems.showCertDetail(binder.getContext(), "face", userEntity);
                return unit;
            case 4:
                view.getClass();
                CertificationItems.showCertDetail(binder.getContext(), "education", userEntity);
                return unit;
            default:
                view.getClass();
                CertificationItems.showCertDetail(binder.getContext(), "power", userEntity);
                return unit;
        }
    }
}
