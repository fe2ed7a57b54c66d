/*
 * Dismiss listener that runs an OnCancelHandle's cancel function for some dismissals of a
 * ConfirmDialog2, chosen by the button index that dialog recorded.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final ConfirmDialog2 owner;
    public final OnCancelHandle callback;

    public DismissCallbackListener(ConfirmDialog2 confirmDialog2, OnCancelHandle onCancelHandle) {
        this.owner = confirmDialog2;
        this.callback = onCancelHandle;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ConfirmDialog2 confirmDialog2 = this.owner;
        OnCancelHandle onCancelHandle = this.callback;
        // The callback runs when no click was recorded (-1) or when index 2 was clicked; with
        // index 1, for example, it returns without calling it.
        int i = confirmDialog2.getClickedIndex();
        if (i != -1) {
            onCancelHandle.getClass();
            if (i != 2) {
                return;
            }
        }
        onCancelHandle.onCancelListener.invoke();
    }
}
