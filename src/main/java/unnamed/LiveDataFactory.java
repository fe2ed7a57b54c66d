package unnamed;

import com.teltezo.aircraft.common.kts.SpLiveData;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneViewModel;

/**
 * Creates the stored live data of the phone login page: kind 0 the last phone number a code was
 * sent to (refilled into the phone field), kind 1 the time of that send (the resend countdown).
 */
public final class LiveDataFactory implements Action2 {
    public final LoginPhoneViewModel viewModel;
    public final byte kind;

    public LiveDataFactory(LoginPhoneViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new SpLiveData<>("login_phone_last_phone", String.class, "");
        }
        return new SpLiveData<>("login_phone_last_send_time", Long.class, 0L);
    }
}
