package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The password entry dialog (view_dialog_input_password). Its done button (TaggedLambda 7) hands
 * an entry of exactly 6 characters to onPasswordEntered and closes the dialog.
 */
public final class PasswordInputDialog extends Dialog {
    public final Callback6 onPasswordEntered;

    public PasswordInputDialog(Context context, Callback6 onPasswordEntered) {
        super(context, com.teltezo.aircraft.common.R.style.AppTheme_TranslateDialog);
        this.onPasswordEntered = onPasswordEntered;
    }
}
