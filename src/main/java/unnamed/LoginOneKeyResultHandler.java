/*
 * Handles the outcome of a one-key login on the deleted-account screen, with the mode byte
 * choosing the branch. Mode 0 treats a non-null argument as an error: it shows the restore dialog,
 * toasts a message built from the error and posts null to the shared live data. Other modes read a
 * Boolean, open either profile completion or home, then finish the screen and post null. A null
 * argument does nothing in either branch.
 */
package unnamed;

import android.content.Intent;

import com.teltezo.aircraft.ui.features.login.deleted.LoginOneKeyDeletedActivity;
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;

import java.io.Serializable;
import kotlin.Unit;

public final class LoginOneKeyResultHandler implements Callback6 {
    public final byte mode;
    public final MutableLiveDataCompat liveData;
    public final LoginOneKeyDeletedActivity activity;

    public LoginOneKeyResultHandler(MutableLiveDataCompat mutableLiveDataCompat, LoginOneKeyDeletedActivity loginOneKeyDeletedActivity, byte b) {
        this.mode = b;
        this.liveData = mutableLiveDataCompat;
        this.activity = loginOneKeyDeletedActivity;
    }

    @Override
    public final Object invoke(Object t) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableLiveDataCompat mutableLiveDataCompat = this.liveData;
        LoginOneKeyDeletedActivity loginOneKeyDeletedActivity = this.activity;
        switch (b) {
            case (byte) 0:
                if (t != null) {
                    Throwable error = (Throwable) t;
                    int flag = LoginOneKeyDeletedActivity.restoreFlag;
                    loginOneKeyDeletedActivity.showRestoreDialog();
                    ToastUtils2.showToast(loginOneKeyDeletedActivity, ErrorMessages.of(error));
                    CancelUtils.post(mutableLiveDataCompat, null);
                }
                return unit;
            default:
                if (t != null) {
                    // true: profile still incomplete, otherwise go straight home
                    if (((Boolean) t).booleanValue()) {
                        Intent intent = new Intent(AppUtils.getApplication(), CompleteInfoActivity.class);
                        // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK (0x10000000)
                        // plus FLAG_ACTIVITY_CLEAR_TASK (0x8000). The new screen therefore starts
                        // a fresh task with the old back stack cleared.
                        intent.setFlags(268468224);
                        Navigator.startActivity(intent);
                    } else {
                        Intent homeIntent = new Intent(AppUtils.getApplication(), HomeActivity.class);
                        // Both Integer extras are put explicitly with null values and the Boolean
                        // with false. The keys are present in the intent, but they hold no
                        // numbers.
                        homeIntent.putExtra("Integer", (Serializable) null);
                        homeIntent.putExtra("IntegerSecond", (Serializable) null);
                        homeIntent.putExtra("Boolean", false);
                        homeIntent.setFlags(268468224);
                        Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, homeIntent);
                    }
                    // The screen is finished only after navigation is requested. Null is then
                    // posted to the live data, the same as at the end of the error branch.
                    loginOneKeyDeletedActivity.finish();
                    CancelUtils.post(mutableLiveDataCompat, null);
                }
                return unit;
        }
    }
}
