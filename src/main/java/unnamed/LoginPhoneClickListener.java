package unnamed;

import android.view.View;

import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;

/**
 * Plain clicks on the phone login page's agreement rows: 0 to 3 (the rule texts and their boxes
 * ivCheckbox, ivCheckboxEn2) flip the stored agreement both boxes mirror, 4 and 5 (tvRuleEn,
 * ivCheckboxEn) flip the SMS consent box, which only holds its own state.
 */
public final class LoginPhoneClickListener implements View.OnClickListener {
    public final LoginPhoneActivity activity;
    public final byte kind;

    public LoginPhoneClickListener(LoginPhoneActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                UserManager.setWinkRuleAgreed(!UserManager.isWinkRuleAgreed());
                activity.refreshCheckboxes();
                return;
            default:
                View box = activity.getBinding().ivCheckboxEn;
                box.setSelected(!box.isSelected());
                return;
        }
    }
}
