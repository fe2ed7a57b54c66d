/*
 * Property reference that reads wxAccount from a UserEntity, exposed as the single shared instance
 * wxAccount.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class WxAccountProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final WxAccountProperty wxAccount = new WxAccountProperty(UserEntity.class, "wxAccount", "getWxAccount()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // Throws ClassCastException for any receiver that is not a UserEntity.
        return ((UserEntity) obj).getWxAccount();
    }

    public WxAccountProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
