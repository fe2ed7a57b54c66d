/*
 * Kotlin property reference to UserEntity's industry, shared through INSTANCE.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class UserIndustryProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public UserIndustryProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public static final UserIndustryProperty INSTANCE = new UserIndustryProperty(UserEntity.class, "industry", "getIndustry()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // The argument must be a UserEntity, or the cast throws ClassCastException.
        return ((UserEntity) obj).getIndustry();
    }
}
