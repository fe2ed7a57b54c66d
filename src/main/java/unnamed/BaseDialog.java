package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** Base of the app's centred dialogs (anonymous chat questions, direct-ball vest, special gift). */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /** Subclasses that don't set their own window get the centred, dimmed, transparent default. */
    @Override
    protected void onStart() {
        super.onStart();
        BottomSheetHelper.setupWindow(this, 0.6f, 0b1110);
    }
}
