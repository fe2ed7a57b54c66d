/*
 * Click callback for the journey comment dialog: kind 0 runs the confirm action, any other kind
 * runs the cancel action, then the dialog is dismissed and Unit returned.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class DialogActionInvoker implements Callback6 {
    public final byte kind;
    public final JourneyCommentDialog dialog;

    public DialogActionInvoker(JourneyCommentDialog confirmDialog, byte b) {
        this.kind = b;
        this.dialog = confirmDialog;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        JourneyCommentDialog confirmDialog = this.dialog;
        switch (b) {
            // The getClass call rejects a null view with a NullPointerException before any action
            // runs.
            case 0:
                ((View) obj).getClass();
                ((Action2) confirmDialog.onConfirm).invoke();
                confirmDialog.dismiss();
                return unit;
            default:
                ((View) obj).getClass();
                ((Action2) confirmDialog.onCancel).invoke();
                confirmDialog.dismiss();
                return unit;
        }
    }
}
