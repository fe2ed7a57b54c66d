/*
 * Function that writes a fixed icon, icon cover, icon tag and faceless-review flag onto the
 * UserEntity passed to invoke, changing it in place and returning Unit. The values are fixed at
 * construction, so one instance can update any number of entities the same way. An argument that
 * is not a UserEntity throws ClassCastException.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserProfileUpdate implements Function1 {
    public final String icon;
    public final String iconCover;
    public final int iconTag;
    public final boolean facelessCertIng;

    public UserProfileUpdate(String icon, String iconCover, int iconTag, boolean facelessCertIng) {
        this.icon = icon;
        this.iconCover = iconCover;
        this.iconTag = iconTag;
        this.facelessCertIng = facelessCertIng;
    }

    @Override
    public final Object invoke(Object object) {
        UserEntity entity = (UserEntity) object;
        entity.setIcon(this.icon);
        entity.setIconCover(this.iconCover);
        entity.setIconTag(this.iconTag);
        entity.setFacelessCertIng(this.facelessCertIng);
        return Unit.INSTANCE;
    }
}
