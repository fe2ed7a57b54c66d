/*
 * Shows a non-null message string from the shared completion value, as a toast when kind is 0 or
 * as a dialog otherwise, and then sets that value back to null. A null argument does nothing, so a
 * reset value that comes back through this callback is ignored.
 */
package unnamed;

import android.app.Dialog;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseActivity;
import kotlin.Unit;

public final class AuthPromptCallback implements Callback6 {
    /**
     * 0 selects the toast branch; every other value selects the dialog branch.
     */
    public final byte kind;
    public final MutableLiveDataCompat completion;
    public final BaseActivity activity;

    public AuthPromptCallback(MutableLiveDataCompat mutableLiveDataCompat, BaseActivity baseActivity, byte b) {
        this.kind = b;
        this.completion = mutableLiveDataCompat;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableLiveDataCompat mutableLiveDataCompat = this.completion;
        switch (b) {
            case 0:
                String str = (String) obj;
                if (str != null) {
                    ToastUtils2.showToast(this.activity, str);
                    mutableLiveDataCompat.setValue(null);
                }
                return unit;
            default:
                String message = (String) obj;
                if (message != null) {
                    BaseActivity baseActivity = this.activity;
                    // Any dialog the activity still holds is dismissed before its dialog field is
                    // overwritten, so the earlier one is not left showing without a reference.
                    Dialog dialog = baseActivity.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    baseActivity.dialog = DialogUtils.showDialog(baseActivity, message, null, null, null, 0, 0, "好的", baseActivity.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, new MessageDialogAction(baseActivity), null, null, 62913790);
                    mutableLiveDataCompat.setValue(null);
                }
                return unit;
        }
    }
}
