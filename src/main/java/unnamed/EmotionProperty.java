/*
 * Kotlin property reference for UserEntity's emotion getter; the shared INSTANCE answers get by
 * casting the receiver to UserEntity and returning getEmotion().
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class EmotionProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final EmotionProperty INSTANCE = new EmotionProperty(UserEntity.class, "emotion", "getEmotion()Ljava/lang/String;", 0);

    public EmotionProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((UserEntity) receiver).getEmotion();
    }
}
