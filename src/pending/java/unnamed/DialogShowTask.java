/*
 * Runnable that shows or hides an owner's loading dialog, chosen by a mode byte. Mode 0 creates a
 * non-cancelable dialog on first use, shows it if it is hidden, and schedules handler message 1
 * for ten seconds later. Any other mode removes that message and dismisses the dialog if it is
 * visible.
 */
package unnamed;

import android.app.Dialog;

public final class DialogShowTask implements Runnable {
    public final byte mode;
    public final DialogHolder owner;

    public DialogShowTask(DialogHolder dialogHolder, byte b) {
        this.mode = b;
        this.owner = dialogHolder;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        DialogHolder dialogHolder = this.owner;
        switch (b) {
            case 0:
                if (dialogHolder.dialog == null) {
                    dialogHolder.dialog = new LoadingDialog(dialogHolder, dialogHolder.context);
                    dialogHolder.dialog.setCancelable(false);
                }
                try {
                    // Showing a dialog that is already visible does nothing, so the ten-second
                    // message is not scheduled again.
                    if (!dialogHolder.dialog.isShowing()) {
                        dialogHolder.dialog.show();
                        dialogHolder.handler.sendEmptyMessageDelayed(1, 10000L);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Exceptions from show or dismiss are passed to this utility and not rethrown.
                    EmptyStateUtil.handleException(e);
                    return;
                }
            default:
                Dialog dialog = dialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        dialogHolder.handler.removeMessages(1);
                        dialogHolder.dialog.dismiss();
                    } catch (Exception e2) {
                        EmptyStateUtil.handleException(e2);
                    }
                }
                return;
        }
    }
}
