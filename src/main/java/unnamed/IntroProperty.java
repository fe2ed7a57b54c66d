/*
 * Kotlin property reference for UserEntity's intro, which reads the value through getIntro on the
 * given receiver.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class IntroProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    /**
     * Shared instance; the signature string is the JVM descriptor of a no-argument getter that
     * returns String.
     */
    public static final IntroProperty INSTANCE = new IntroProperty(UserEntity.class, "intro", "getIntro()Ljava/lang/String;", 0);

    public IntroProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((UserEntity) receiver).getIntro();
    }
}
