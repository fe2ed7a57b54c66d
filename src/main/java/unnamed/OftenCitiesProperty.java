package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class OftenCitiesProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public OftenCitiesProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    /**
     * Property reference to UserEntity.oftenCities. The signature string must match its getter,
     * which returns a List.
     */
    public static final OftenCitiesProperty INSTANCE = new OftenCitiesProperty(UserEntity.class, "oftenCities", "getOftenCities()Ljava/util/List;", 0);

    @Override
    public final Object get(Object obj) {
        return ((UserEntity) obj).getOftenCities();
    }
}
