/*
 * Click listener that sends a tap to one of two static CommonConfirmDialog methods, chosen by the
 * kind byte, passing along the stored dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.common.ui.dialog.CommonConfirmDialog;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final byte kind;
    public final CommonConfirmDialog dialog;

    public ConfirmDialogClickListener(CommonConfirmDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        CommonConfirmDialog dialog = this.dialog;
        // Only 0 selects c; every other value, negatives included, goes to b.
        switch (kind) {
            case 0:
                CommonConfirmDialog.c(dialog, view);
                break;
            default:
                CommonConfirmDialog.b(dialog, view);
                break;
        }
    }
}
