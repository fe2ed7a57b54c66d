/*
 * Kotlin property reference to UserEntity.baseCity, shared through INSTANCE. get casts its
 * argument to UserEntity and returns getBaseCity(), and the descriptor string records a String
 * return.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class BaseCityProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final BaseCityProperty INSTANCE = new BaseCityProperty(UserEntity.class, "baseCity", "getBaseCity()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object object) {
        return ((UserEntity) object).getBaseCity();
    }

    public BaseCityProperty(Class class_, String string, String string2, int n) {
        super(class_, string, string2, n);
    }
}
