/*
 * Exposes UserEntity's airCompany getter as a Kotlin property reference, so one shared instance
 * can read it from any UserEntity.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class AirCompanyProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final AirCompanyProperty INSTANCE = new AirCompanyProperty(UserEntity.class, "airCompany", "getAirCompany()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // An argument that is not a UserEntity fails this cast with a ClassCastException.
        return ((UserEntity) obj).getAirCompany();
    }

    public AirCompanyProperty(Class klass, String name, String signature, int index) {
        super(klass, name, signature, index);
    }
}
