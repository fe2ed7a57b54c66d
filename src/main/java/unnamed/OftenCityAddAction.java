package unnamed;

import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteJobFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The city picked for the job step's often-visited cities (TaskDispatcher2 22): it joins the
 * user's list unless it is already there or the list holds the 5 the tag view allows.
 */
public final class OftenCityAddAction implements ActionCallback2 {
    public static final int MAX_CITIES = 5;
    public final CompleteJobFragment fragment;

    public OftenCityAddAction(CompleteJobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        String city = ((CityEntity) value).getCity();
        this.fragment.getViewModel().updateUserEntity(entity -> {
            UserEntity user = (UserEntity) entity;
            List<String> cities = user.getOftenCities() == null ? new ArrayList<>() : new ArrayList<>(user.getOftenCities());
            if (city != null && !cities.contains(city) && cities.size() < MAX_CITIES) {
                cities.add(city);
            }
            user.setOftenCities(cities);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
