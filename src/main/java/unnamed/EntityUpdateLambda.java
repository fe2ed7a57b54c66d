package unnamed;

import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.data.entity.UserEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * A city picked in the profile editor, applied to the edited user (EditProfileChoiceHandler 0 and
 * 2 hand it to updateEntity). Kind 2: the base city. Kind 3: one more often-visited city, kept
 * unique and at most 5, as the often-city row allows.
 */
public final class EntityUpdateLambda implements ActionCallback2 {
    public final CityEntity city;
    public final byte kind;

    public EntityUpdateLambda(CityEntity city, byte kind) {
        this.city = city;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        UserEntity user = (UserEntity) obj;
        String name = city.getCity();
        if (kind == 2) {
            user.setBaseCity(name);
        } else {
            List<String> cities = user.getOftenCities() == null
                    ? new ArrayList<>() : new ArrayList<>(user.getOftenCities());
            if (name != null && !cities.contains(name) && cities.size() < 5) {
                cities.add(name);
            }
            user.setOftenCities(cities);
        }
        return Unit.INSTANCE;
    }
}
