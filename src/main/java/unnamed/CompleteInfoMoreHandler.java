package unnamed;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.databinding.ActivityFillInfoMoreBinding;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreActivity;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;

import kotlin.Unit;

/**
 * CompleteInfoMoreActivity's step controls. Kind 0 observes the step state: the indicator shows
 * the step (tagged users have no photo step, so theirs is one place earlier) and Next reads "skip"
 * while the step is empty. Kind 1 is Next: it opens the following step, and on the last one saves
 * the profile, whose result (avatarState) closes the screen. Any other kind is back: one step back,
 * or the screen closes from the first one.
 */
public final class CompleteInfoMoreHandler implements Callback6 {
    // The steps after the photo (step 1), in the order of their step numbers 2..7.
    private static final int[] NEXT_STEPS = {
            R.id.complete_more_life,
            R.id.complete_more_height,
            R.id.complete_more_emotion,
            R.id.complete_more_interest,
            R.id.complete_more_job,
            R.id.complete_more_intro,
    };

    public final byte kind;
    public final CompleteInfoMoreActivity activity;

    public CompleteInfoMoreHandler(CompleteInfoMoreActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        CompleteInfoMoreActivity activity = this.activity;
        CompleteInfoMoreViewModel viewModel = (CompleteInfoMoreViewModel) activity.getViewModel();
        switch (this.kind) {
            case 0: {
                StepState state = (StepState) value;
                if (state == null) {
                    return Unit.INSTANCE;
                }
                ActivityFillInfoMoreBinding binding = (ActivityFillInfoMoreBinding) activity.getBinding();
                boolean noPhotoStep = UserEntityHelper.isSpecialIconTag(UserSession.currentUser());
                binding.stepTip.setCurrent(noPhotoStep ? state.step - 1 : state.step);
                binding.tvNext.setText(state.canSkip ? "跳过" : "下一步");
                return Unit.INSTANCE;
            }
            case 1: {
                int step = viewModel.getCurrentStep();
                if (step >= 1 && step <= NEXT_STEPS.length) {
                    activity.getNavController().navigate(NEXT_STEPS[step - 1]);
                } else {
                    // The last step: a real save (bit 1), not a temporary one (bit 2 clears it).
                    EditProfileViewModel.Companion.saveProfile(viewModel, 3);
                }
                return Unit.INSTANCE;
            }
            default:
                if (!activity.getNavController().popBackStack()) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
