/*
 * Provides a Kotlin property reference to the xhsAccount getter of UserEntity; get casts its
 * argument to UserEntity and returns the account string.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class XhsAccountProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final XhsAccountProperty INSTANCE = new XhsAccountProperty(UserEntity.class, "xhsAccount", "getXhsAccount()Ljava/lang/String;", 0);

    public XhsAccountProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((UserEntity) obj).getXhsAccount();
    }
}
