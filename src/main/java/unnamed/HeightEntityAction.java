package unnamed;

import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.data.entity.UserEntity;

import kotlin.Unit;

/**
 * The height step's pick applied to the edited user: the option's key is the height in cm ("-1"
 * under 150, "300" over 210); a cleared row (null) leaves no height.
 */
public final class HeightEntityAction implements ActionCallback2 {
    public final KeyValue height;
    public final byte kind;

    public HeightEntityAction(KeyValue height, byte kind) {
        this.height = height;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entity) {
        ((UserEntity) entity).setHeight(this.height != null ? Integer.valueOf(Integer.parseInt(this.height.getKey())) : null);
        return Unit.INSTANCE;
    }
}
