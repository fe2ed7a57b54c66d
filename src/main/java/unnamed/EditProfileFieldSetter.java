package unnamed;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Sets one profile field on the UserEntity it receives, using the option at index. Field 0 sets
 * fitness, 1 sets drink, 2 sets height, and any other value sets smoke.
 */
public final class EditProfileFieldSetter implements Callback6 {

    public final int index;
    public final byte field;
    public final EditProfileActivity activity;

    public EditProfileFieldSetter(EditProfileActivity editProfileActivity, int i, byte field) {
        this.field = field;
        this.activity = editProfileActivity;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // index must lie within the chosen option list, or get throws IndexOutOfBoundsException.
        // Every branch returns Unit.INSTANCE.
        switch (field) {
            case 0:
                int i4 = EditProfileActivity.RESULT_NONE;
                ((UserEntity) obj).getClass();
                ((EditProfileViewModel) ((BaseActivity) activity).getViewModel()).getClass();
                ((UserEntity) obj).setFitness((String) EditProfileViewModel.Companion.getFitnessNames().get(index));
                return Unit.INSTANCE;
            case 1:
                int i3 = EditProfileActivity.RESULT_NONE;
                ((UserEntity) obj).getClass();
                ((EditProfileViewModel) ((BaseActivity) activity).getViewModel()).getClass();
                ((UserEntity) obj).setDrink((String) EditProfileViewModel.Companion.getDrinkNames().get(index));
                return Unit.INSTANCE;
            case 2:
                int i = EditProfileActivity.RESULT_NONE;
                ((UserEntity) obj).getClass();
                ((UserEntity) obj).setHeight((Integer) ((ArrayList) ((EditProfileViewModel) ((BaseActivity) activity).getViewModel()).getHeightOptions().getValue()).get(index));
                return Unit.INSTANCE;
            default:
                int i2 = EditProfileActivity.RESULT_NONE;
                ((UserEntity) obj).getClass();
                ((EditProfileViewModel) ((BaseActivity) activity).getViewModel()).getClass();
                ((UserEntity) obj).setSmoke((String) EditProfileViewModel.Companion.getSmokeNames().get(index));
                return Unit.INSTANCE;
        }
    }

}
