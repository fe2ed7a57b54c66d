/*
 * Serves five actions of the phone login screen from one callback, picked by the kind byte given
 * at construction. Kind 0 puts a string into the phone field. The other kinds handle view clicks
 * that either start a login step or first show the agreement dialog. Every call returns Unit.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.databinding.ActivityLoginPhoneBinding;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class LoginPhoneClickHandler implements Callback6 {
    public final byte kind;
    public final LoginPhoneActivity activity;

    public LoginPhoneClickHandler(LoginPhoneActivity loginPhoneActivity, byte kind) {
        this.kind = kind;
        this.activity = loginPhoneActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LoginPhoneActivity loginPhoneActivity = this.activity;
        // Kind 0 expects a String and every other kind expects a View, so an argument of the wrong
        // type fails the cast.
        switch (this.kind) {
            case 0:
                // Replaces the phone field with the StringsKt.trim result of the string and puts the
                // cursor at the end of the new text.
                String it = (String) obj;
                loginPhoneActivity.getBinding().etPhone.setText(StringsKt.trim(it.toString()).toString());
                loginPhoneActivity.getBinding().etPhone.setSelection(loginPhoneActivity.getBinding().etPhone.length());
                break;
            case 1:
                View it2 = (View) obj;
                // Throws NullPointerException if the clicked view is null.
                it2.getClass();
                UserManager.getInstance().getClass();
                // Without the stored rule agreement, the dialog opens with follow-up action 1 and
                // no login request is sent.
                if (!UserManager.isWinkRuleAgreed()) {
                    loginPhoneActivity.showAgreementDialog(false, new LoginPhoneAgreementAction(loginPhoneActivity, (byte) 1));
                    break;
                } else {
                    // The view model's login request with the typed number and code, as onLoginClick
                    // sends it.
                    loginPhoneActivity.getViewModel().loginWithCode(StringFormatter.trimmedText(loginPhoneActivity.getBinding().etPhone), StringsKt.trim(String.valueOf(loginPhoneActivity.getBinding().etVerify.getText())).toString(), null);
                    break;
                }
            case 2:
                View it3 = (View) obj;
                it3.getClass();
                // Goes on to onLoginClick only while the agreement checkbox is selected; otherwise
                // the dialog opens with action 0.
                if (!loginPhoneActivity.getBinding().ivCheckbox.isSelected()) {
                    loginPhoneActivity.showAgreementDialog(false, new LoginPhoneAgreementAction(loginPhoneActivity, (byte) 0));
                    break;
                } else {
                    loginPhoneActivity.onLoginClick();
                    break;
                }
            case 3:
                View it4 = (View) obj;
                it4.getClass();
                // The same checkbox test, but the dialog opens with true and action 3, and the
                // selected case runs action 2 through checkAgreementThen.
                if (!loginPhoneActivity.getBinding().ivCheckbox.isSelected()) {
                    loginPhoneActivity.showAgreementDialog(true, new LoginPhoneAgreementAction(loginPhoneActivity, (byte) 3));
                    break;
                } else {
                    loginPhoneActivity.checkAgreementThen(new LoginPhoneAgreementAction(loginPhoneActivity, (byte) 2));
                    break;
                }
            // Any kind above 3, and any negative kind, lands here.
            default:
                View it5 = (View) obj;
                it5.getClass();
                // Opens the area code page (the launcher's input is unit).
                loginPhoneActivity.selectAreaLauncher.launch(unit);
                break;
        }
        return unit;
    }
}
