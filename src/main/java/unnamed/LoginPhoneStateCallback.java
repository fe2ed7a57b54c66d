package unnamed;

import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;

import kotlin.Unit;

/**
 * One-shot events of the phone login page: 0 the agreement changed (refresh the boxes), 1 a toast
 * text, 2 the verify button state. The event is cleared once handled so it does not fire again.
 */
public final class LoginPhoneStateCallback implements Callback6 {
    public final MutableLiveDataCompat event;
    public final LoginPhoneActivity activity;
    public final byte kind;

    public LoginPhoneStateCallback(MutableLiveDataCompat event, LoginPhoneActivity activity, byte kind) {
        this.event = event;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                activity.refreshCheckboxes();
                break;
            case 1:
                ToastUtils2.showToast(activity, String.valueOf(value));
                break;
            default:
                activity.updateVerifyState();
                break;
        }
        event.setValue(null);
        return Unit.INSTANCE;
    }
}
