/*
 * A Kotlin property reference for UserEntity's iconCover getter. Reading the shared ICON_COVER
 * instance calls getIconCover(); any argument that is not a UserEntity makes the cast throw.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

public final class IconCoverProperty extends kotlin.jvm.internal.PropertyReference1Impl {
   public static final IconCoverProperty ICON_COVER = new IconCoverProperty(UserEntity.class, "iconCover", "getIconCover()Ljava/lang/String;", 0);

   @Override
   public final Object get(Object _ref) {
      return ((UserEntity)_ref).getIconCover();
   }

   public IconCoverProperty(Class owner, String nameString, String signatureString, int flags) {
      super(owner, nameString, signatureString, flags);
   }
}
