/*
 * Kotlin property reference for UserEntity's birthday. get casts its argument to UserEntity and
 * calls getBirthday, and the static block creates the single shared INSTANCE.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class BirthdayPropertyRef extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final BirthdayPropertyRef INSTANCE;

    @Override
    public final Object get(Object obj) {
        return ((UserEntity)obj).getBirthday();
    }

    static {
        BirthdayPropertyRef birthdayRef;
        // The owner is UserEntity itself and the signature is a no-argument member getter, passed
        // with flags 0.
        birthdayRef = new BirthdayPropertyRef(UserEntity.class, "birthday", "getBirthday()Ljava/lang/String;", 0);
        INSTANCE = birthdayRef;
    }

    public BirthdayPropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
