package unnamed;

import android.content.Intent;

import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;

import java.io.Serializable;
import kotlin.Unit;

/**
 * Phone login page events: 0 the login result (true while the profile is unfinished), 1 a login
 * error: a deleted account offers restore / register anew (LoginPhoneCallback 3, 4), a frozen one the support
 * notice (LoginPhoneCallback 2), others show as a toast.
 */
public final class LoginPhoneSubscriber implements Callback6 {
    public final LoginPhoneActivity activity;
    public final byte kind;

    public LoginPhoneSubscriber(LoginPhoneActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            // Same routing as the one-key login: a new task, so back does not return to login.
            if (((Boolean) value).booleanValue()) {
                Intent intent = new Intent(AppUtils.getApplication(), CompleteInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Navigator.startActivity(intent);
            } else {
                Intent homeIntent = new Intent(AppUtils.getApplication(), HomeActivity.class);
                homeIntent.putExtra("Integer", (Serializable) null);
                homeIntent.putExtra("IntegerSecond", (Serializable) null);
                homeIntent.putExtra("Boolean", false);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, homeIntent);
            }
            activity.finish();
        } else if (value instanceof ApiException && "auth.deleted".equals(((ApiException) value).responseCode)) {
            // a deleted account: the same choices as the one-key login's restore dialog
            DialogUtils.showDialog(activity, "检测到当前手机号曾注册过本平台账号，是否需要为你恢复原有账号信息？", "温馨提示", null, null, 0, 0,
                    "恢复原账号", activity.getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), "注册为新账号",
                    activity.getColor(com.teltezo.aircraft.common.R.color.color_e6e6e8f2), "取消", 0, null, null,
                    new LoginPhoneCallback(activity, (byte) 3), new LoginPhoneCallback(activity, (byte) 4), null, 37725404);
        } else if (value instanceof ApiException && "auth.frozen".equals(((ApiException) value).responseCode)) {
            // a frozen account: the support notice, whose button copies it (LoginPhoneCallback 2)
            DialogUtils.showDialog(activity, StringResources.getString(activity, com.teltezo.aircraft.i18n.R.string.freeze_support), null, null, null, 0, 0,
                    StringResources.getString(activity, com.teltezo.aircraft.i18n.R.string.common_copy), 0, null, 0, null, 0, null, null,
                    new LoginPhoneCallback(activity, (byte) 2), null, null, 62914302);
        } else {
            ToastUtils2.showToast(activity, value instanceof Throwable ? ErrorMessages.of((Throwable) value) : String.valueOf(value));
        }
        return Unit.INSTANCE;
    }
}
