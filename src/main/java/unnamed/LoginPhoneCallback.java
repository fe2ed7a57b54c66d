/*
 * Single-argument callback for the phone login screen, where the kind byte selects the behaviour
 * and every branch returns Unit. Kinds 0 and 1 mirror a Boolean into the selected state of one of
 * two checkbox images. Kind 2 copies a support string to the clipboard and shows a second string
 * in a long toast. Kind 3 and every higher kind log in with the typed phone number and
 * verification code, tagged "restore" or "renew".
 */
package unnamed;

import android.app.Dialog;

import com.blankj.utilcode.util.ClipboardUtils;

import com.teltezo.aircraft.databinding.ActivityLoginPhoneBinding;
import com.teltezo.aircraft.i18n.R;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneViewModel;

import kotlin.Unit;

public final class LoginPhoneCallback implements Callback6 {
    public final byte kind;
    public final LoginPhoneActivity activity;

    public LoginPhoneCallback(LoginPhoneActivity loginPhoneActivity, byte b) {
        this.kind = b;
        this.activity = loginPhoneActivity;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        final Unit unit;
        switch (this.kind) {
            case 0:
                // A null argument leaves the checkbox untouched but still returns Unit.
                if (obj != null) {
                    final boolean booleanValue = ((Boolean) obj).booleanValue();
                    ((ActivityLoginPhoneBinding) this.activity.getBinding()).ivCheckboxEn.setSelected(booleanValue);
                    unit = Unit.INSTANCE;
                } else {
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 1:
                if (obj != null) {
                    final boolean booleanValue2 = ((Boolean) obj).booleanValue();
                    ((ActivityLoginPhoneBinding) this.activity.getBinding()).ivCheckboxEn2.setSelected(booleanValue2);
                    unit = Unit.INSTANCE;
                } else {
                    unit = Unit.INSTANCE;
                }
                return unit;
            // From this kind on, the Dialog argument is only null-checked; its contents are never
            // used, and the copied text comes from string resources.
            case 2:
                ((Dialog) obj).getClass();
                LoginPhoneActivity activity = this.activity;
                ClipboardUtils.copyText(StringResources.getString(activity, R.string.freeze_support));
                ToastUtils2.showLong(activity, StringResources.getString(activity, R.string.freeze_support_copy));
                unit = Unit.INSTANCE;
                return unit;
            // Kind 3 and the default branch differ only in the tag passed last to loginWithCode:
            // "restore" here and "renew" below.
            case 3:
                ((Dialog) obj).getClass();
                ((LoginPhoneViewModel) this.activity.getViewModel()).loginWithCode(StringFormatter.trimmedText(((ActivityLoginPhoneBinding) this.activity.getBinding()).etPhone), StringUtils4.trim(String.valueOf(((ActivityLoginPhoneBinding) this.activity.getBinding()).etVerify.getText())).toString(), "restore");
                unit = Unit.INSTANCE;
                return unit;
            // Every kind above 3 reaches this branch.
            default:
                ((Dialog) obj).getClass();
                ((LoginPhoneViewModel) this.activity.getViewModel()).loginWithCode(StringFormatter.trimmedText(((ActivityLoginPhoneBinding) this.activity.getBinding()).etPhone), StringUtils4.trim(String.valueOf(((ActivityLoginPhoneBinding) this.activity.getBinding()).etVerify.getText())).toString(), "renew");
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
