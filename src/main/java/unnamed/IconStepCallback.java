package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreViewModel;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteIconFragment;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;

import kotlin.Unit;

/**
 * The more-info avatar step's observers on its own (registration) view model. Kind 0: an avatar
 * upload finished (the one-shot posted after each save): the flow's shared model reloads the user,
 * so it holds the new icon too, and the event is cleared. Kind 1: the edited user changed: the
 * step's Next state is recomputed from both models.
 */
public final class IconStepCallback implements Callback6 {
    public final MutableLiveData event;
    public final CompleteIconFragment fragment;
    public final byte kind;

    public IconStepCallback(MutableLiveData event, CompleteIconFragment fragment, byte kind) {
        this.event = event;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            EditProfileViewModel.refreshProfile((CompleteInfoMoreViewModel) this.fragment.viewModel4.getValue());
            CancelUtils.post(this.event, null);
        }
        this.fragment.updateNextState();
        return Unit.INSTANCE;
    }
}
