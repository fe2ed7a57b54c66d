package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.teltezo.aircraft.i18n.R;

/**
 * The first-start consent dialog: the user agrees to the user agreement and privacy policy or
 * leaves. It cannot be dismissed without a choice.
 */
public final class AgreementDialog2 extends AlertDialog {
    public AgreementDialog2(Activity activity, ActionCallback2 onConsent, ActionCallback2 onDisagree, ActionCallback2 onAgree) {
        super(activity);
        setTitle(StringResources.getString(activity, R.string.login_user_agreement) + StringResources.getString(activity, R.string.login_privacy_agreement));
        setMessage("请阅读并同意" + StringResources.getString(activity, R.string.login_user_agreement) + "和"
                + StringResources.getString(activity, R.string.login_privacy_agreement) + "后开始使用");
        setCancelable(false);
        setButton(DialogInterface.BUTTON_NEGATIVE, "不同意", (dialog, which) -> onDisagree.invoke(this));
        // consent is recorded before the agree action leaves the start screen
        setButton(DialogInterface.BUTTON_POSITIVE, "同意", (dialog, which) -> {
            onConsent.invoke(this);
            onAgree.invoke(this);
        });
    }
}
