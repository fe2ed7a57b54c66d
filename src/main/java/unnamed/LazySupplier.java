package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.kts.SpLiveData;

/**
 * Creates the stored user of a profile page (UserViewModel.userLiveData, kind 17): the last user
 * loaded for that profile, kept under the key the key supplier gives ("UserInfo_" + id), so the
 * page opens with it before the reload. Nothing stored reads as null.
 */
public final class LazySupplier implements Action2 {
    public final Action2 keySupplier;
    public final byte kind;

    public LazySupplier(Action2 keySupplier, byte kind) {
        this.keySupplier = keySupplier;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SpLiveData<UserEntity>((String) keySupplier.invoke(), UserEntity.class, null);
    }
}
