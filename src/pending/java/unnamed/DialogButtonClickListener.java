/*
 * Click listener for an action sheet's buttons. Kinds 0 to 2 run the first, second or third action
 * and any other kind runs the cancel action; each action is given the dialog, and the dialog is
 * then dismissed.
 */
package unnamed;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final byte kind;
    public final ActionSheetDialog dialog;

    public DialogButtonClickListener(ActionSheetDialog actionSheetDialog, byte b) {
        this.kind = b;
        this.dialog = actionSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.kind;
        ActionSheetDialog actionSheetDialog = this.dialog;
        switch (b) {
            case 0:
                // The action runs before dismiss, so it still sees the dialog showing; an
                // exception thrown by the action skips the dismiss.
                actionSheetDialog.firstAction.invoke(actionSheetDialog);
                actionSheetDialog.dismiss();
                return;
            case 1:
                actionSheetDialog.secondAction.invoke(actionSheetDialog);
                actionSheetDialog.dismiss();
                return;
            case 2:
                actionSheetDialog.thirdAction.invoke(actionSheetDialog);
                actionSheetDialog.dismiss();
                return;
            default:
                actionSheetDialog.cancelAction.invoke(actionSheetDialog);
                actionSheetDialog.dismiss();
                return;
        }
    }
}
