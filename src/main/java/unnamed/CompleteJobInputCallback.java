package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteJobFragment;

import kotlin.Unit;

/**
 * The job step's text inputs (CompleteJobActions opens them): the confirmed text goes to the step's
 * user entity, whose observer redraws the rows and the step state. Kind 4 the school, 1 the job,
 * 5 the industry.
 */
public final class CompleteJobInputCallback implements Callback6 {
    public final CompleteJobFragment fragment;
    public final byte kind;

    public CompleteJobInputCallback(CompleteJobFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        fragment.getViewModel().updateUserEntity(entity -> {
            UserEntity user = (UserEntity) entity;
            if (kind == 4) {
                user.setSchool(text);
            } else if (kind == 1) {
                user.setJob(text);
            } else {
                user.setIndustry(text);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
