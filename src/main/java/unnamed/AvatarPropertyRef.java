/*
 * Kotlin property-reference object for a user's avatar. get casts its argument to UserEntity and
 * returns UserEntityHelper.getAvatarUrl for it. The static block builds the single shared INSTANCE
 * with owner, name and JVM signature metadata.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;

/**
 * Property reference that reads the avatar through UserEntityHelper.getAvatarUrl.
 */
public final class AvatarPropertyRef extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final AvatarPropertyRef INSTANCE;

    @Override
    public final Object get(Object obj) {
        return UserEntityHelper.getAvatarUrl((UserEntity)obj);
    }

    static {
        AvatarPropertyRef avatarPropertyRef;
        // The owner is the helper class, the signature takes the UserEntity as its parameter, and
        // the flags value is 1.
        avatarPropertyRef = new AvatarPropertyRef(UserEntityHelper.class, "avatar", "getAvatar(Lcom/teltezo/aircraft/common/data/entity/UserEntity;)Ljava/lang/String;", 1);
        INSTANCE = avatarPropertyRef;
    }

    public AvatarPropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
