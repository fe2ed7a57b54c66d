package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** Base of the app's themed centre dialogs (gift intro, gift task, gift success, membership). */
public class BaseDialog2 extends AppCompatDialog {

    public BaseDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Dismisses the dialog only while it is showing, so a late call after it closed is harmless. */
    public static void dismissSafely(BaseDialog2 dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
