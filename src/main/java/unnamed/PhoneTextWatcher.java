package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.teltezo.aircraft.databinding.ActivityChangePhoneBinding;
import com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneActivity;

import kotlin.text.StringsKt;

/**
 * The phone field watchers of the change-phone screen. Kind 0 recomputes the send-code button, as
 * the login screen's watcher does (TextChangeWatcher 8). Any other kind enables the submit button
 * only while a number is typed (it is drawn dimmed while disabled).
 */
public final class PhoneTextWatcher implements TextWatcher {
    public final ChangePhoneActivity activity;
    public final byte kind;

    public PhoneTextWatcher(ChangePhoneActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                this.activity.updateVerifyState();
                return;
            default:
                ((ActivityChangePhoneBinding) this.activity.getBinding()).btnLogin
                        .setEnabled(!StringsKt.isBlank(String.valueOf(editable)));
                return;
        }
    }
}
