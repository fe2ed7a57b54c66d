package unnamed;

import com.teltezo.aircraft.databinding.ActivityChangePhoneBinding;
import com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneActivity;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Collectors of the change-phone screen, as the login screen's: kind 0 gets the (area code, flag)
 * pair and shows it on the area button ("flag +86"), any other kind is the countdown tick. Both
 * recompute the send-code button.
 */
public final class LifecycleHandler implements Callback6 {
    public final ChangePhoneActivity activity;
    public final byte kind;

    public LifecycleHandler(ChangePhoneActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            Pair<?, ?> pair = (Pair<?, ?>) value;
            ((ActivityChangePhoneBinding) this.activity.getBinding()).tvCode.setText(pair.getSecond() + " +" + pair.getFirst());
        }
        this.activity.updateVerifyState();
        return Unit.INSTANCE;
    }
}
