/*
 * Serves a phone-login screen as two callbacks. It forwards a non-null SMS code result to the
 * screen's view model. It also pads the screen's root view at the bottom by the inset height. Both
 * paths read the activity's view model or binding when they are called, not when this object is
 * built.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

import com.teltezo.aircraft.databinding.ActivityLoginPhoneBinding;
import com.teltezo.aircraft.ui.features.code.SmsCodeContract$SmsCodeResult;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneViewModel;

public final class LoginPhoneCallbacks implements OnApplyWindowInsetsListener, ActivityResultCallback<Object> {
    public final LoginPhoneActivity activity;

    public LoginPhoneCallbacks(LoginPhoneActivity loginPhoneActivity) {
        this.activity = loginPhoneActivity;
    }

    @Override
    public void onActivityResult(Object result) {
        // A null result passes the cast and is then ignored.
        SmsCodeContract$SmsCodeResult smsCodeResult = (SmsCodeContract$SmsCodeResult) result;
        if (smsCodeResult != null) {
            ((LoginPhoneViewModel) this.activity.getViewModel()).onSmsCodeResult(smsCodeResult);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Calling getClass acts as a null check: it throws if view is null.
        view.getClass();
        View root = ((ActivityLoginPhoneBinding) this.activity.getBinding()).getRoot();
        root.getClass();
        // Pad the root by the bottom of the insets of type 8
        int bottomInset = insets.getInsets(8).bottom;
        // The left, top and right padding are kept and only the bottom is replaced. The insets are
        // returned as received.
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), bottomInset);
        return insets;
    }
}
