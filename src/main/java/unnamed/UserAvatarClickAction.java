package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

import kotlin.Unit;

// A tap on a named (not anonymous) user's avatar on the ball cards opens that user's page.
public final class UserAvatarClickAction implements Callback6 {
    public final UserEntity user;
    public final byte kind;

    public UserAvatarClickAction(UserEntity user, byte kind) {
        this.user = user;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        ActivityNavigator.openUserProfile(6, null, this.user.getId());
        return Unit.INSTANCE;
    }
}
