package unnamed;

import com.teltezo.aircraft.databinding.ActivityLoginPhoneBinding;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;

import kotlin.Unit;

/**
 * Confirm button of the phone login's SMS consent dialog (kind 18): ticks the consent box that
 * checkAgreementThen reads, then runs the action that waited for it.
 */
public final class ContextHandler implements Callback6 {
    public final LoginPhoneActivity activity;
    public final Action2 onAgree;
    public final byte kind;

    public ContextHandler(LoginPhoneActivity activity, Action2 onAgree, byte kind) {
        this.activity = activity;
        this.onAgree = onAgree;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        ((ActivityLoginPhoneBinding) activity.getBinding()).ivCheckboxEn.setSelected(true);
        onAgree.invoke();
        return Unit.INSTANCE;
    }
}
