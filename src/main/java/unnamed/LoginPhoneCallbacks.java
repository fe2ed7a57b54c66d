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
    public void onActivityResult(Object obj) {
        SmsCodeContract$SmsCodeResult smsCodeContract$SmsCodeResult = (SmsCodeContract$SmsCodeResult) obj;
        int i = LoginPhoneActivity.REQUEST_UNUSED;
        // A null result is ignored, so the view model only ever receives a delivered result.
        if (smsCodeContract$SmsCodeResult != null) {
            ((LoginPhoneViewModel) this.activity.getViewModel()).onSmsCodeResult(smsCodeContract$SmsCodeResult);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat2) {
        int i = LoginPhoneActivity.REQUEST_UNUSED;
        view.getClass();
        View root = ((ActivityLoginPhoneBinding) this.activity.getBinding()).getRoot();
        root.getClass();
        // Pad the root by the bottom of the insets of type 8
        int i2 = insetsCompat2.getInsets(8).bottom;
        // The bottom padding is replaced, not added. Repeated inset passes never accumulate, and
        // any bottom padding from the layout is lost. The insets are returned as received.
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), i2);
        return insetsCompat2;
    }
}
