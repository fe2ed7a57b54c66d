/*
 * Lets one listener class serve two buttons of a permission dialog: the id byte chosen at
 * construction picks which static PermissionActivity handler receives the activity, the dialog and
 * the clicked view.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.netease.yunxin.nertc.ui.permission.PermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final byte id;
    public final PermissionActivity activity;
    public final AlertDialog dialog;

    public PermissionClickListener(PermissionActivity permissionActivity, AlertDialog dialog, byte b) {
        this.id = b;
        this.activity = permissionActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 selects the first handler; any other value falls through to the second.
        switch (this.id) {
            case 0:
                PermissionActivity.a(this.activity, this.dialog, view);
                return;
            default:
                PermissionActivity.b(this.activity, this.dialog, view);
                return;
        }
    }
}
