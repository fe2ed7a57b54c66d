package unnamed;

import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;

import kotlin.Unit;

/**
 * What a phone login click goes on to do once the agreement is accepted: 0 log in, 1 the
 * reset-phone request, 2 and 3 send the verification code.
 */
public final class LoginPhoneAgreementAction implements Action2 {
    public final LoginPhoneActivity activity;
    public final byte kind;

    public LoginPhoneAgreementAction(LoginPhoneActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                activity.onLoginClick();
                break;
            case 1:
                // The same request the click makes when the agreement was already accepted.
                activity.onLoginClick();
                break;
            default:
                activity.onVerifyClick();
                break;
        }
        return Unit.INSTANCE;
    }
}
