package unnamed;

import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.views.tag.TagValue;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteJobFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The job step's city rows. Kind 2 is the base city row: it opens the city picker on the current
 * base city, and the picked city (kind 0) becomes the base city. Any other kind is the delete
 * icon of an often-visited city, which leaves the list. The edits go to the step's user entity,
 * whose observer redraws the rows and the step state.
 */
public final class FragmentClickHandler implements Callback6 {
    public final byte kind;
    public final CompleteJobFragment fragment;

    public FragmentClickHandler(CompleteJobFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        CompleteJobFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                String city = ((CityEntity) value).getCity();
                fragment.getViewModel().updateUserEntity(entity -> {
                    ((UserEntity) entity).setBaseCity(city);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 2: {
                UserEntity user = fragment.getViewModel().getUserEntity();
                String current = user != null ? user.getBaseCity() : null;
                new CityPickerDialog(fragment.requireActivity(), current != null ? current : "",
                        new FragmentClickHandler(fragment, (byte) 0)).show();
                return Unit.INSTANCE;
            }
            default: {
                String city = ((TagValue) value).tagId;
                fragment.getViewModel().updateUserEntity(entity -> {
                    UserEntity user = (UserEntity) entity;
                    List<String> cities = user.getOftenCities();
                    if (cities != null) {
                        List<String> left = new ArrayList<>(cities);
                        left.remove(city);
                        user.setOftenCities(left);
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        }
    }
}
