/*
 * Kotlin property reference to UserEntity.oftenCities, shared through the singleton INSTANCE. get
 * casts the receiver to UserEntity and returns its getOftenCities() list, so any other receiver
 * throws ClassCastException.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class OftenCitiesProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public OftenCitiesProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public static final OftenCitiesProperty INSTANCE = new OftenCitiesProperty(UserEntity.class, "oftenCities", "getOftenCities()Ljava/util/List;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((UserEntity) receiver).getOftenCities();
    }
}
