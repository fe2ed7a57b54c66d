package unnamed;

import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The profile editor's option pickers (EditProfileChoiceHandler opens them with
 * ScreenUtils2.showOptions): the picked row index is stored on the edited user through
 * EditProfileFieldSetter. Kind 3 smoke, 4 drink, 5 height, 6 fitness.
 */
public final class PickerCallback implements Function2<Object, Object, Object> {
    public final EditProfileActivity activity;
    public final byte kind;

    public PickerCallback(EditProfileActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object which) {
        int index = (Integer) which;
        // EditProfileFieldSetter's fields: 0 fitness, 1 drink, 2 height, 3 (any other) smoke.
        byte field = kind == 6 ? (byte) 0 : kind == 4 ? (byte) 1 : kind == 5 ? (byte) 2 : (byte) 3;
        EditProfileFieldSetter setter = new EditProfileFieldSetter(activity, index, field);
        ((EditProfileViewModel) activity.getViewModel()).updateEntity(setter::invoke);
        return Unit.INSTANCE;
    }
}
