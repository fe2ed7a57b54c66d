package unnamed;

import com.blankj.utilcode.util.KeyboardUtils;
import com.teltezo.aircraft.databinding.ActivityChangePhoneBinding;
import com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneActivity;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * One-shot events of the change-phone screen, cleared once handled. Kind 0 (the agreement state)
 * recomputes the send-code button, as the login screen's state callback does; any other kind (a
 * code was sent) moves the focus and the keyboard to the code field.
 */
public final class EventBinder implements Callback6 {
    public final MutableLiveData event;
    public final ChangePhoneActivity activity;
    public final byte kind;

    public EventBinder(MutableLiveData event, ChangePhoneActivity activity, byte kind) {
        this.event = event;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            this.activity.updateVerifyState();
        } else {
            KeyboardUtils.showSoftInput(((ActivityChangePhoneBinding) this.activity.getBinding()).etVerify);
        }
        this.event.setValue(null);
        return Unit.INSTANCE;
    }
}
