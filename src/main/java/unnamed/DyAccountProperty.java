/*
 * A Kotlin property reference for UserEntity's dyAccount getter. Reading the shared DY_ACCOUNT
 * instance calls getDyAccount(); any argument that is not a UserEntity makes the cast throw.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class DyAccountProperty extends kotlin.jvm.internal.PropertyReference1Impl {
   public static final DyAccountProperty DY_ACCOUNT = new DyAccountProperty(UserEntity.class, "dyAccount", "getDyAccount()Ljava/lang/String;", 0);

   @Override
   public final Object get(Object _ref) {
      return ((UserEntity)_ref).getDyAccount();
   }

   public DyAccountProperty(Class owner, String nameString, String signatureString, int flags) {
      super(owner, nameString, signatureString, flags);
   }
}
