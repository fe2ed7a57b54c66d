package unnamed;

import android.content.Context;

import com.teltezo.aircraft.common.data.entity.UserEntity;

import kotlin.Unit;

/**
 * A tap on a ball card's impression labels (kind 0): opens the card user's page, where the
 * labels belong, as the avatar tap on named users does.
 */
public final class ImpressionClickAction implements Callback6 {
    public final Context context;
    public final UserEntity user;
    public final byte kind;

    public ImpressionClickAction(Context context, UserEntity user, byte kind) {
        this.context = context;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        ActivityNavigator.openUserProfile(6, null, user.getId());
        return Unit.INSTANCE;
    }
}
