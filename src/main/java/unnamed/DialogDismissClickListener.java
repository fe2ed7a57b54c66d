/*
 * Click listener that closes the GiftDialog it was built with.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final byte mode;
    public final GiftDialog dialogHost;

    public DialogDismissClickListener(GiftDialog giftDialog, byte b) {
        this.mode = b;
        this.dialogHost = giftDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes 0 and 1 and any other value all reach the same dismiss call, so the mode byte
        // picks a branch but never a different outcome.
        byte b = this.mode;
        AppCompatDialog appCompatDialog = this.dialogHost;
        switch (b) {
            case 0:
                appCompatDialog.dismiss();
                return;
            case 1:
                appCompatDialog.dismiss();
                return;
            default:
                appCompatDialog.dismiss();
                return;
        }
    }
}
