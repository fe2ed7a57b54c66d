package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class UserEntityStore extends TypeCapture<UserEntity> {
}
