/*
 * Callback that writes one profile choice into a UserEntity. The field code picks fitness, drink,
 * height or smoke, and the stored index picks the value from the matching option list. Fitness,
 * drink and smoke names come from static lists on EditProfileViewModel's companion. Height comes
 * from the current options held by the activity's view model.
 */
package unnamed;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;

import java.util.ArrayList;
import kotlin.Unit;

public final class EditProfileFieldSetter implements Callback6 {

    public final int index;
    public final byte field;
    public final EditProfileActivity activity;

    public EditProfileFieldSetter(EditProfileActivity activity, int index, byte field) {
        this.field = field;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object user) {
        // Codes 0, 1 and 2 select fitness, drink and height; any other code sets smoke. In every
        // case, an index outside the chosen list throws IndexOutOfBoundsException.
        switch (field) {
            case 0:
                ((UserEntity) user).getClass();
                ((EditProfileViewModel) ((BaseActivity) activity).getViewModel()).getClass();
                ((UserEntity) user).setFitness((String) EditProfileViewModel.Companion.getFitnessNames().get(index));
                // Returns Unit.INSTANCE because callers treat this as a Kotlin function with no
                // result.
                return Unit.INSTANCE;
            case 1:
                ((UserEntity) user).getClass();
                ((EditProfileViewModel) ((BaseActivity) activity).getViewModel()).getClass();
                ((UserEntity) user).setDrink((String) EditProfileViewModel.Companion.getDrinkNames().get(index));
                return Unit.INSTANCE;
            // Unlike the other cases, height is read from the view model instance's current height
            // options, cast to ArrayList, so it reflects whatever list that holder has when the
            // callback runs.
            case 2:
                ((UserEntity) user).getClass();
                ((UserEntity) user).setHeight((Integer) ((ArrayList) ((EditProfileViewModel) ((BaseActivity) activity).getViewModel()).getHeightOptions().getValue()).get(index));
                return Unit.INSTANCE;
            default:
                ((UserEntity) user).getClass();
                ((EditProfileViewModel) ((BaseActivity) activity).getViewModel()).getClass();
                ((UserEntity) user).setSmoke((String) EditProfileViewModel.Companion.getSmokeNames().get(index));
                return Unit.INSTANCE;
        }
    }

}
